/*
 * Dagger component with no modules that declares no members.
 */
package app.di.component;

import dagger.Component;

@Component(modules = {
})
public interface AppComponent {

}
