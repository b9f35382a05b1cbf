/*
 * Base class of the application that owns its dependency component and injects the application's
 * own fields exactly once, at the start of onCreate. The component manager keeps a supplier and
 * calls it only when the component is first needed. hiltInternalInject then casts that component
 * to IxdaToApp_GeneratedInjector and asks it to fill this object's fields.
 */
package com.ixdato;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of IxdaToApp. It owns the app's singleton component, built on first request from the
 * application itself, and injects the application in onCreate before the subclass body runs.
 */
public abstract class Hilt_IxdaToApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the component call, so a later call to hiltInternalInject, even one from a
   * subclass, does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs once per manager, on the first generatedComponent call, giving the component this
      // application as its context.
      return DaggerIxdaToApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_IxdaToApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Only IxdaToApp extends this class, so the cast holds.
      ((IxdaToApp_GeneratedInjector) generatedComponent()).injectIxdaToApp(UnsafeCasts.<IxdaToApp>unsafeCast(this));
    }
  }
}
