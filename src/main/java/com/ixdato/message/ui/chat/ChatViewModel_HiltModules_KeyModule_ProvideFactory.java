/*
 * Exposes the string from ChatViewModel_HiltModules.KeyModule as a Factory: get() and provide()
 * both return KeyModule.provide() after a null check, and create() always hands back the same
 * factory.
 */
package com.ixdato.message.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() returns one shared instance.
 */
public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null rather than adding null to the set.
    return Preconditions.checkNotNullFromProvides(ChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    /**
     * Built by the JVM on first use of InstanceHolder; class loading ensures this happens once,
     * even when threads race.
     */
    private static final ChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
