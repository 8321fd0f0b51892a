package app.ui.addorder.listener;

import a.k.a.n;

import android.widget.CompoundButton;

import com.norvatec.laladan.ui.fragment.addorder.AddOrderFragment;

public class AddOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddOrderFragment fragment;

    public AddOrderCheckedListener(AddOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        n fragmentTransaction = fragment.getChildFragmentManager().a();
        fragmentTransaction.c(isChecked ? fragment.bigProgramFragment : fragment.smallProgramFragment);
        fragmentTransaction.e(isChecked ? fragment.smallProgramFragment : fragment.bigProgramFragment);
        fragmentTransaction.a();
    }
}
