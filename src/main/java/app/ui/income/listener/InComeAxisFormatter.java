package app.ui.income.listener;

import c.f.b.a.e.d_2;

import com.norvatec.laladan.ui.fragment.income.InComeFragment;

public class InComeAxisFormatter extends d_2 {

    public final InComeFragment fragment;

    public InComeAxisFormatter(InComeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public String a(float value) {
        return fragment.dateLabels[(int) value];
    }
}
