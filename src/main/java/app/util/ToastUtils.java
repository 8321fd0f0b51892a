/*
 * Passes msg straight through to RxHooks.showShortToast and adds nothing.
 */
package app.util;

/**
 * Toasts for the presenters' consumers; same toast as RxHooks.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        RxHooks.showShortToast(msg);
    }
}
