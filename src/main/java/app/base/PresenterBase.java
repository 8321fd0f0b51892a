/*
 * Presenter base holding its screen and the RxJava subscriptions tied to that screen.
 */
package app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : mvp presenter 基类
 * </pre>
 */
public class PresenterBase<V extends LoadingView> {

    /**
     * Assigned by the fragment base in initView and nulled when its view is destroyed.
     */
    public V view;

    public CompositeDisposable disposables;

    /**
     * Lazy creation also restarts the set after the fragment base has disposed and nulled it.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
