/*
 * Registers CompleteProfileViewModel with Hilt's view model lookup. BindsModule binds the instance
 * into a ViewModel map keyed by the class's fully qualified name. KeyModule contributes that same
 * name to a string set.
 */
package com.ixdato.user.ui.myProfile.complete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteProfileViewModel_HiltModules {
  private CompleteProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel")
    public abstract ViewModel binds(CompleteProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, so the key set and the map agree.
      return "com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel";
    }
  }
}
