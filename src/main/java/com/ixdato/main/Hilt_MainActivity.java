/*
 * Injects MainActivity through its activity component. Both constructors register a listener that
 * calls inject when the activity's context becomes available. inject then asks the lazily built
 * component manager for the component and hands the activity to it once.
 */
package com.ixdato.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity. The activity is injected as soon as it has a context, before
 * onCreate, so its fields are set when the subclass's onCreate runs.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's creation
    // starts, whichever constructor runs.
    _initHiltInternal();
  }

  Hilt_MainActivity(int contentLayoutId) {
    // contentLayoutId is passed unchanged to AppCompatActivity.
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: volatile makes the manager visible to other threads, and the lock
    // keeps two first callers from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns any later call of the listener or of inject into a no-op.
    if (!injected) {
      injected = true;
      // Only MainActivity extends this class, so the cast holds.
      ((MainActivity_GeneratedInjector) this.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  /**
   * ViewModels of this activity come from the Hilt factory, which falls back to the default one
   * for classes outside the graph.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
