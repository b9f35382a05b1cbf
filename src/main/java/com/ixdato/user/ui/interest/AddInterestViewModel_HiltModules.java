/*
 * Registers AddInterestViewModel with Dagger under one class-name string. KeyModule adds that name
 * to a set of strings, and BindsModule puts the view model into a map of ViewModel keyed by the
 * same name.
 */
package com.ixdato.user.ui.interest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddInterestViewModel_HiltModules {
  private AddInterestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.user.ui.interest.AddInterestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide(), or the set entry and the map
     * entry stop corresponding.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdato.user.ui.interest.AddInterestViewModel")
    public abstract ViewModel binds(AddInterestViewModel vm);
  }
}
