/*
 * Handles taps in the product share grid. Position 0 passes shareContent to DensityUtil.copyText
 * and shows a long toast. Any other position opens PictorialActivity with the product and its URL.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.Toast;

import app.util.DensityUtil;

import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.ShareBean;
import com.norvatec.laladan.ui.activity.goods.PictorialActivity;
import com.norvatec.laladan.ui.adapter.home.ShareAdapter;

public class ShareItemClickListener implements ShareAdapter.OnItemClickListener {
    public final ProductShareDialog dialog;

    public ShareItemClickListener(ProductShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(ShareBean bean, int pos) {
        if (pos == 0) {
            DensityUtil.copyText(dialog.shareContent);
            Toast.makeText(MyApplication.instance, "链接已复制，快去粘贴吧～", Toast.LENGTH_LONG).show();
        }else {
            Context context = dialog.getContext();
            PictorialActivity.start(context, dialog.goodsBean,dialog.shareUrl);
        }
        // Dismissal follows either branch, so every tap closes the dialog.
        dialog.dismiss();
    }
}
