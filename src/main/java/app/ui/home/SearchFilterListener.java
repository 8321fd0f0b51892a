/*
 * Filters the search activity's goods into its adapter by the selected entry's position: position
 * 0 shows everything, and any other position keeps only goods whose product type equals it.
 */
package app.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.ui.activity.home.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterListener implements AdapterView.OnItemSelectedListener {
    public final SearchActivity activity;

    public SearchFilterListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Before goods have loaded there is nothing to filter, so the adapter keeps its current
        // items.
        if (activity.mGoods == null) return;
        if (position == 0) {
            activity.mAdapter.setItems(activity.mGoods);
        } else {
            List<GoodsBean> goods = new ArrayList<>();
            for (GoodsBean g : activity.mGoods) {
                // For example, selecting position 2 keeps only goods with product type 2.
                if (position == g.getProductType()) {
                    goods.add(g);
                }
            }
            activity.mAdapter.setItems(goods);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
