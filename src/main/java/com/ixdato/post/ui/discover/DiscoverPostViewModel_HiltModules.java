/*
 * Makes DiscoverPostViewModel available through Hilt. BindsModule binds the injected
 * DiscoverPostViewModel into the ViewModel map, keyed by its fully qualified class name. KeyModule
 * contributes the identical name to a string set, and the private constructors keep both modules
 * from being instantiated.
 */
package com.ixdato.post.ui.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverPostViewModel_HiltModules {
  private DiscoverPostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.post.ui.discover.DiscoverPostViewModel")
    public abstract ViewModel binds(DiscoverPostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.post.ui.discover.DiscoverPostViewModel";
    }
  }
}
