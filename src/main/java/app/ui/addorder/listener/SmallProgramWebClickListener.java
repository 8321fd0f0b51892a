/*
 * Click handler that checks the small program fragment's mRbWeb radio button, so tapping the view
 * it is attached to selects that option.
 */
package app.ui.addorder.listener;

import android.view.View;

import com.norvatec.laladan.ui.fragment.addorder.SmallProgramFragment;

public class SmallProgramWebClickListener implements View.OnClickListener {
    public final SmallProgramFragment fragment;

    public SmallProgramWebClickListener(SmallProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRbWeb.setChecked(true);
    }
}
