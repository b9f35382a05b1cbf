/*
 * Supplies KeyModule's key string to Dagger as a Factory, and Preconditions rejects a null return
 * from the provides method. Since the factory keeps no state, create hands out one shared
 * instance.
 */
package com.ixdato.message.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE only when create first touches this holder class, and class
   * initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final MessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
