/*
 * Registers UserProfileViewModel with Hilt. KeyModule contributes its class name to a Set<String>,
 * and BindsModule places the view model in a Map<String, ViewModel> under that identical name.
 */
package com.ixdato.user.ui.userProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.user.ui.userProfile.UserProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.user.ui.userProfile.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }
}
