/*
 * Supplies the MultimediasViewModel key string to Dagger as a Factory, backed by a single shared,
 * lazily created instance.
 */
package com.ixdato.multimedia.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultimediasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultimediasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; the module returns a string literal, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(MultimediasViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on first use of this holder, inside create(), without locking.
   */
  private static final class InstanceHolder {
    private static final MultimediasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultimediasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
