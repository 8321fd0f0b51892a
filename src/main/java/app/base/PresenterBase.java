package app.base;

import d.a.x.a_2;
import d.a.x.b_2;

/**
 * <pre>
 *     desc   : mvp presenter 基类
 * </pre>
 */
public class PresenterBase<V extends LoadingView> {

    public V view;

    public a_2 disposables;

    /**
     * The container is created on the first add, so disposables stays null until something is
     * registered.
     */
    public void addDisposable(b_2 disposable) {
        if (disposables == null) {
            disposables = new a_2();
        }
        disposables.c(disposable);
    }
}
