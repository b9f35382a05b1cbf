/*
 * Registers HotlineCallViewModel with Dagger multibindings. KeyModule adds its class name to a
 * String set, and BindsModule maps that name to the instance as a ViewModel.
 */
package com.ixdato.hotline.ui.call;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HotlineCallViewModel_HiltModules {
  private HotlineCallViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.hotline.ui.call.HotlineCallViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule provides, so the set entry and the map entry name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdato.hotline.ui.call.HotlineCallViewModel")
    public abstract ViewModel binds(HotlineCallViewModel vm);
  }
}
