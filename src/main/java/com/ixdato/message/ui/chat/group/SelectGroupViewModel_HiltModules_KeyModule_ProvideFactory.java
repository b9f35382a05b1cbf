/*
 * Exposes KeyModule's view-model key string as a Factory<String>. create() returns a single
 * instance that InstanceHolder creates lazily on first use.
 */
package com.ixdato.message.ui.chat.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers always
    // receive a non-null key.
    return Preconditions.checkNotNullFromProvides(SelectGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
