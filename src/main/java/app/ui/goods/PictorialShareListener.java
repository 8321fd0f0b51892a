/*
 * When the dialog is confirmed, shares the temporary image file with the target package and
 * activity carried in the dialog's data.
 */
package app.ui.goods;

import android.app.Dialog;

import app.base.BaseDialogFragment;
import app.storage.StoragePaths;
import app.util.download.ShareUtils;

import com.norvatec.laladan.model.bean.ShareBean;
import com.norvatec.laladan.ui.activity.goods.PictorialActivity;

public class PictorialShareListener extends BaseDialogFragment.DialogCallback {
    public PictorialShareListener(PictorialActivity activity) {
        super();
    }

    @Override
    public void onConfirm(Dialog dialog, Object data) {
        // Data must be a non-null ShareBean, or this throws.
        ShareBean bean = (ShareBean) data;
        ShareUtils.shareFile("", StoragePaths.tempImagePath, bean.getPackageName(), bean.getActivityName());
    }
}
