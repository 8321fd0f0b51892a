/*
 * Dagger module that provides nothing; its constructor discards the given context.
 */
package app.di.module;

import android.content.Context;

@dagger.Module
public class AppModule {
    public AppModule(Context context){

    }

}
