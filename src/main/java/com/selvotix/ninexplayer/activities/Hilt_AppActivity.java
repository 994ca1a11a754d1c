/*
 * Application base that owns the app-wide Hilt component. The component manager's supplier builds
 * a SingletonCImpl around an ApplicationContextModule for this application, and onCreate requests
 * that component once, before the rest of startup runs.
 */
package com.selvotix.ninexplayer.activities;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppActivity extends Application implements GeneratedComponentManagerHolder {

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
        return new DaggerAppActivity_HiltComponents_SingletonC.SingletonCImpl(
            new ApplicationContextModule(Hilt_AppActivity.this));
      }
    });

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag limits the component request to one run, even if onCreate is called again on this
    // object.
    if (!injected) {
      injected = true;
      // The generated injector has no members to inject for this application.
      AppActivity_GeneratedInjector injector = (AppActivity_GeneratedInjector) componentManager.generatedComponent();
      AppActivity target = UnsafeCasts.<AppActivity>unsafeCast(this);
    }
    super.onCreate();
  }
}
