package app.presenter;

/**
 * Hides the VerifyCodePresenter view's loading and only prints the stack trace; no message is
 * shown.
 */
public class UserInfoErrorConsumer implements io.reactivex.functions.Consumer {
    
    public final VerifyCodePresenter presenter;
    
    public UserInfoErrorConsumer(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Object obj) throws Exception {
        final Throwable t = (Throwable) obj;
        presenter.view.hideLoading();
        t.printStackTrace();
    }
}
