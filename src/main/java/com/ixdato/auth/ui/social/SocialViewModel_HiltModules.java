/*
 * Registers SocialViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * map keyed by its fully qualified class name, and KeyModule contributes that same name to a set
 * of keys.
 */
package com.ixdato.auth.ui.social;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SocialViewModel_HiltModules {
  private SocialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.auth.ui.social.SocialViewModel")
    public abstract ViewModel binds(SocialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds, so that the set entry and the map key refer to
      // the same class.
      return "com.ixdato.auth.ui.social.SocialViewModel";
    }
  }
}
