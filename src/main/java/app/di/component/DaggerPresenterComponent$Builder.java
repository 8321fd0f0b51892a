package app.di.component;

/**
 * Builder handed to DaggerPresenterComponent's constructor, which ignores it.
 */
public final class DaggerPresenterComponent$Builder {
}
