/*
 * Stateless PresenterComponent. Both constructors ignore their input, so a null builder is
 * accepted.
 */
package app.di.component;

public final class DaggerPresenterComponent implements PresenterComponent {
    public DaggerPresenterComponent() {
    }

    public DaggerPresenterComponent(DaggerPresenterComponent$Builder builder) {
    }
}
