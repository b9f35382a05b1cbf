/*
 * Registers DiscoverSharedViewModel with Dagger in two parts. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings. Both modules use the same literal, so a key taken from the set finds its entry
 * in the map.
 */
package com.ixdato.main.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverSharedViewModel_HiltModules {
  private DiscoverSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.main.discover.DiscoverSharedViewModel")
    public abstract ViewModel binds(DiscoverSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.main.discover.DiscoverSharedViewModel";
    }
  }
}
