/*
 * Serves the AddTimeViewModel key string from KeyModule.provide() through one shared factory
 * object, which InstanceHolder creates when create() first touches it.
 */
package com.ixdato.hotline.ui.addTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(AddTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
