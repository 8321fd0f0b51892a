/*
 * Error callback that only prints the stack trace; its HomeDataPresenter constructor argument is
 * not kept.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public class StackTraceHandler implements Consumer<Throwable> {


    public StackTraceHandler(HomeDataPresenter homeDataPresenter) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        throwable.printStackTrace();
    }
}
