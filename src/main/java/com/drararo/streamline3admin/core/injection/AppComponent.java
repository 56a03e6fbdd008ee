/*
 * Declares a Dagger component that installs AndroidInjectionModule and can inject
 * Streamline3AdminApplication; its builder takes the Application as a bound instance.
 */
package com.drararo.streamline3admin.core.injection;

import android.app.Application;

import com.drararo.streamline3admin.Streamline3AdminApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * The application's dependency component. It injects the application, which hands it to
 * dagger.android as its injector.
 */
@Component(modules = AndroidInjectionModule.class)
public interface AppComponent extends AndroidInjector<Streamline3AdminApplication> {

    @Component.Builder
    interface AppComponentBuilder {

        @BindsInstance
        AppComponentBuilder application(Application application);

        /**
         * build throws if application was not supplied first, since Dagger requires every bound
         * instance.
         */
        AppComponent build();
    }
}
