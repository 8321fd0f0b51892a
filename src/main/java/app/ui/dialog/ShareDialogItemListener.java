/*
 * Forwards a tapped share item to the dialog's callback, passing the underlying Dialog and the
 * tapped bean; when no callback is set the tap does nothing.
 */
package app.ui.dialog;

import com.norvatec.laladan.model.bean.ShareBean;
import com.norvatec.laladan.ui.adapter.home.ShareAdapter;
import com.norvatec.laladan.ui.dialog.ShareDialog;

public class ShareDialogItemListener implements ShareAdapter.OnItemClickListener {
    public final ShareDialog dialog;

    public ShareDialogItemListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(ShareBean bean, int pos) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm(dialog.getDialog(), bean);
        }
    }
}
