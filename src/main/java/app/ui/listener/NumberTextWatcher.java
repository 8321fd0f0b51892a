/*
 * Keeps the number typed into an InputNumberView between its minValue and maxValue each time its
 * text changes. It parses the text, enables the add and less buttons only while there is room to
 * move, and writes the passed bound back into the field when the number goes past one.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvatec.laladan.ui.view.InputNumberView;

public class NumberTextWatcher implements TextWatcher {
    public final InputNumberView numberView;

    public NumberTextWatcher(InputNumberView numberView) {
        this.numberView = numberView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text counts as 1; text that is not an integer makes parseInt throw
        // NumberFormatException.
        int num = TextUtils.isEmpty(editable.toString()) ? 1 : Integer.parseInt(editable.toString());
        // 如果超过最大限制
        if (numberView.maxValue > 0) {
            // With maxValue 10, typing 12 disables the add button and rewrites the text to 10; a
            // maxValue of 0 or less skips this block entirely.
            numberView.addButton.setEnabled(num < numberView.maxValue);
            if (num > numberView.maxValue) numberView.editText.setText(String.valueOf(numberView.maxValue));
        }
        // 如果低于最小限制
        if (numberView.minValue > 0) {
            numberView.lessButton.setEnabled(num > numberView.minValue);
            if (num < numberView.minValue) numberView.editText.setText(String.valueOf(numberView.minValue));
        }
    }
}
