/*
 * Registers ProfileSettingViewModel with Hilt's view model lookup. BindsModule binds the instance
 * into a ViewModel map under the class's fully qualified name. KeyModule adds that same name to a
 * string set.
 */
package com.ixdato.user.ui.profileSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileSettingViewModel_HiltModules {
  private ProfileSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.user.ui.profileSetting.ProfileSettingViewModel")
    public abstract ViewModel binds(ProfileSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "com.ixdato.user.ui.profileSetting.ProfileSettingViewModel";
    }
  }
}
