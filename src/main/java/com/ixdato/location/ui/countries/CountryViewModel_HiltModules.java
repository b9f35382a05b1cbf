/*
 * Registers CountryViewModel in two multibindings keyed by its fully qualified class name.
 * BindsModule maps that name to the view model as a ViewModel, and KeyModule adds the same name to
 * a set of strings.
 */
package com.ixdato.location.ui.countries;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryViewModel_HiltModules {
  private CountryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.location.ui.countries.CountryViewModel")
    public abstract ViewModel binds(CountryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey in BindsModule, so the set entry matches the map
      // key.
      return "com.ixdato.location.ui.countries.CountryViewModel";
    }
  }
}
