/*
 * RxJava error consumer that handles a stream failure by printing the Throwable's stack trace.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class VersionCheckErrorConsumer implements Consumer<Throwable> {
    public VersionCheckErrorConsumer(HomeDataPresenter presenter) {
    }

    @Override public void accept(Throwable throwable) throws Exception {
        // The error is printed to standard error and not rethrown.
        throwable.printStackTrace();
    }
}
