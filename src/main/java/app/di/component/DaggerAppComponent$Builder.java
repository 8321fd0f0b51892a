package app.di.component;

/**
 * Builder handed to DaggerAppComponent's constructor, which ignores it.
 */
public final class DaggerAppComponent$Builder {
}
