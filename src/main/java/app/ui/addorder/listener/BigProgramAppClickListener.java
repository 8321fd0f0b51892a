/*
 * Click handler that checks the big program fragment's mRbApp radio button, so tapping the view it
 * is attached to selects that option.
 */
package app.ui.addorder.listener;

import android.view.View;

import com.norvatec.laladan.ui.fragment.addorder.BigProgramFragment;

public class BigProgramAppClickListener implements View.OnClickListener {
    public final BigProgramFragment fragment;

    public BigProgramAppClickListener(BigProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRbApp.setChecked(true);
    }
}
