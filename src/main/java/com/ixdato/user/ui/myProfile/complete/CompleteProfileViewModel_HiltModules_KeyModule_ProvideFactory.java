/*
 * Supplies the CompleteProfileViewModel key string as a Dagger Factory. get() delegates to the
 * static provide, which calls KeyModule.provide and rejects a null result. create returns one
 * shared instance, which is built on the first access to InstanceHolder.
 */
package com.ixdato.user.ui.myProfile.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
