/*
 * Copies the position picked in a FormSpinnerView's dropdown into its selectedIndex field; when
 * nothing is selected, the stored index is left as it was.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.norvatec.laladan.ui.view.FormSpinnerView;

public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FormSpinnerView spinner;

    public SpinnerItemSelectedListener(FormSpinnerView spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        spinner.selectedIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
