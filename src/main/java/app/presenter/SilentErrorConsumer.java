/*
 * Prints an error's stack trace and does nothing else; the presenter argument is accepted but not
 * stored.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class SilentErrorConsumer implements Consumer<Throwable> {
    public SilentErrorConsumer(UserPresenter presenter) {
    }

    @Override public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
