/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string, with one
 * stateless factory instance shared across callers.
 */
package com.ixdato.message.ui.chat.group.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * InstanceHolder is initialized on first access, so the shared instance is created lazily, and
   * the language's class-initialization rules make this thread-safe without explicit locking.
   */
  public static GroupChatNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupChatNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupChatNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupChatNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
