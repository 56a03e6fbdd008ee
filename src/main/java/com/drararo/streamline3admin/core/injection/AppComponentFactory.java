/*
 * Returns the Dagger-generated builder as the AppComponentBuilder type; the private constructor
 * keeps the class from being instantiated.
 */
package com.drararo.streamline3admin.core.injection;

/**
 * Hands out builders of the application's component, which Dagger generates from AppComponent.
 */
public final class AppComponentFactory {

    private AppComponentFactory() {
    }

    public static AppComponent.AppComponentBuilder builder() {
        return DaggerAppComponent.builder();
    }
}
