/*
 * Handles an error by printing the stack trace. It neither keeps the presenter it is given nor
 * touches a view.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class SmsCodeErrorConsumer implements Consumer<Throwable> {
    public SmsCodeErrorConsumer(ShareOrderPresenter presenter) {
    }

    @Override public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
