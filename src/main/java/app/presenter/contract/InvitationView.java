/*
 * Invitation view; showInvitees receives a list of invited users plus a hasNext flag.
 */
package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.InvitationUserBean;

import java.util.List;

public interface InvitationView extends LoadingView {
    
    void showInvitees(List<InvitationUserBean> invitees,boolean hasNext);
}
