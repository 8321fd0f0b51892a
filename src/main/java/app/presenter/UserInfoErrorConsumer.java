/*
 * Error handler for VerifyCodePresenter calls: it hides the view's loading indicator and prints
 * the stack trace, showing no toast.
 */
package app.presenter;

public class UserInfoErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    
    public final VerifyCodePresenter presenter;
    
    public UserInfoErrorConsumer(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Throwable t) throws Exception {
        presenter.view.hideLoading();
        t.printStackTrace();
    }
}
