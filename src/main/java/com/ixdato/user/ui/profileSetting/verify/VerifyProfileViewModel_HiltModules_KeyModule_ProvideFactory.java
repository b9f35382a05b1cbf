/*
 * Supplies the VerifyProfileViewModel key string to Dagger. get() and provide() both return the
 * value of KeyModule.provide() after a null check.
 */
package com.ixdato.user.ui.profileSetting.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This nested class is loaded on the first create() call. The JVM's class initialization
   * therefore builds the one shared, stateless instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final VerifyProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
