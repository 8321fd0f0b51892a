/*
 * Dagger component declaring AppModule as its only module, with no members.
 */
package app.di.component;

import dagger.Component;

import app.di.module.AppModule;

@Component(modules = {AppModule.class})
public interface PresenterComponent {

}
