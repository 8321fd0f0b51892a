/*
 * Error handler that only prints the stack trace, ignoring the constructor's presenter argument.
 */
package app.presenter;

public class StackTraceConsumer implements io.reactivex.functions.Consumer<Throwable> {
    
    public StackTraceConsumer(UserInfoPresenter presenter) {
    }
    
    @Override
    public void accept(Throwable t) throws Exception {
        t.printStackTrace();
    }
}
