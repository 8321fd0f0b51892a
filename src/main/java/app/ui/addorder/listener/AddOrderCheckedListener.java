/*
 * Swaps which of the fragment's two child program fragments is visible when a compound button
 * toggles: checked shows the small program fragment, unchecked shows the big one.
 */
package app.ui.addorder.listener;

import androidx.fragment.app.FragmentTransaction;

import android.widget.CompoundButton;

import com.norvatec.laladan.ui.fragment.addorder.AddOrderFragment;

public class AddOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddOrderFragment fragment;

    public AddOrderCheckedListener(AddOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        // Hide and show go into one transaction so both change in a single commit; isChecked true
        // hides bigProgramFragment and shows smallProgramFragment.
        fragmentTransaction.hide(isChecked ? fragment.bigProgramFragment : fragment.smallProgramFragment);
        fragmentTransaction.show(isChecked ? fragment.smallProgramFragment : fragment.bigProgramFragment);
        fragmentTransaction.commit();
    }
}
