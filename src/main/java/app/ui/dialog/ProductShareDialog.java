/*
 * Share dialog for one product that replaces the inherited pager and dots with a two-column grid
 * of two actions. openShareDialog attaches it to the top activity's fragment manager.
 * onViewCreated then builds the grid and the share text. ShareItemClickListener later reads
 * shareContent, goodsBean and shareUrl to copy the text or open the picture screen.
 */
package app.ui.dialog;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.model.bean.ShareBean;
import com.norvatec.laladan.ui.adapter.home.ShareAdapter;
import com.norvatec.laladan.ui.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductShareDialog extends ShareDialog {
    public GoodsBean goodsBean;
    /**
     * Stays empty when goodsBean is null, so the copy action then copies an empty string.
     */
    public String shareContent = "";
    public String shareUrl;

    /**
     * Any exception is printed and swallowed. The result is null only if the constructor itself
     * throws; otherwise the dialog is returned even if a later step failed.
     */
    public static ShareDialog openShareDialog(GoodsBean goodsBean, String shareUrl) {
        ProductShareDialog shareDialog = null;
        try {
            shareDialog = new ProductShareDialog();
            shareDialog.fragmentManager = MyApplication.instance.getTopActivity().getSupportFragmentManager();
            shareDialog.goodsBean = goodsBean;
            shareDialog.shareUrl = shareUrl;
            shareDialog.shareBeans = new ArrayList<>();
            FragmentTransaction fragmentTransaction = shareDialog.fragmentManager.beginTransaction();
            // Adding the dialog as a fragment through this transaction is what shows it; it is
            // added with an empty tag.
            fragmentTransaction.add(shareDialog, "");
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<ShareBean> list = new ArrayList<>();
        // Item order matters: index 0 is the copy action and index 1 opens the picture screen in
        // ShareItemClickListener.
        list.add(new ShareBean("", "", "", getResources().getDrawable(R.mipmap.share_save_lianjie)));
         list.add(new ShareBean("", "", "", getResources().getDrawable(R.mipmap.share_save)));
        // The inherited pager and dot indicator are hidden because the grid added below takes
        // their place.
        mVpShare.setVisibility(View.GONE);
        mLlDot.setVisibility(View.GONE);

        RecyclerView recyclerView = new RecyclerView(getContext());
        Context context = getContext();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);
        // Two columns put both share actions on one row.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(manager);
        BaseRecyclerAdapter<ShareBean> adapter = new ShareAdapter(context, new ShareItemClickListener(this));
        recyclerView.setAdapter(adapter);
        adapter.addItems(list);
        mLlCustomLayout.addView(recyclerView);

        // The text is the product name, then the price, then shareUrl, appended in that order with
        // nothing between them.
        if (goodsBean != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(goodsBean.getProductName());
            stringBuilder.append("");
            stringBuilder.append(goodsBean.getProductPrice());
            stringBuilder.append("");
            stringBuilder.append(shareUrl);
            stringBuilder.append("");
            shareContent = stringBuilder.toString();
        }
    }
}
