/*
 * Wraps KeyModule.provide as a Dagger factory for the setting view model's key string, and shares
 * one stateless factory instance.
 */
package com.ixdato.message.ui.chat.group.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupChatSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupChatSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. That cannot happen here
    // because provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(GroupChatSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupChatSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupChatSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
