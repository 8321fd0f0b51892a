/*
 * Callbacks a presenter uses to show loading and empty states on its screen.
 */
package app.base;

public interface LoadingView {

    void showLoading();

    void hideLoading();

    void showEmpty();
}
