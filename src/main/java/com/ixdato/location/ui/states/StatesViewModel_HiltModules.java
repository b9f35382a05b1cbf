/*
 * Registers StatesViewModel under its fully qualified class name in two places. BindsModule puts
 * it into a string-keyed map of ViewModel bindings, and KeyModule adds the same name to a string
 * set.
 */
package com.ixdato.location.ui.states;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatesViewModel_HiltModules {
  private StatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.location.ui.states.StatesViewModel")
    public abstract ViewModel binds(StatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is identical to the StringKey used in BindsModule.
      return "com.ixdato.location.ui.states.StatesViewModel";
    }
  }
}
