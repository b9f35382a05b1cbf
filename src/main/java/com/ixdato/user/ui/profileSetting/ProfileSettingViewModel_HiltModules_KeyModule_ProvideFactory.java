/*
 * Supplies the ProfileSettingViewModel key string as a Dagger Factory. get() forwards to the
 * static provide, which calls KeyModule.provide and fails if it returns null. create hands out one
 * shared instance, which is built on the first access to InstanceHolder.
 */
package com.ixdato.user.ui.profileSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
