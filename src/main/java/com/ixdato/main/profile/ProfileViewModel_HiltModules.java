/*
 * Registers ProfileViewModel with Dagger in two parts. BindsModule adds the view model to a map of
 * ViewModel keyed by its fully qualified class name. KeyModule contributes that same name to a set
 * of strings. Both literals must stay identical for a key in the set to match its map entry.
 */
package com.ixdato.main.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.main.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.main.profile.ProfileViewModel";
    }
  }
}
