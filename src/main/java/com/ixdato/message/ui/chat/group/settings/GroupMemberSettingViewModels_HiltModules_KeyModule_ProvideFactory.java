/*
 * Wraps KeyModule.provide as a Dagger factory for the member setting view model's key string,
 * using one shared stateless instance.
 */
package com.ixdato.message.ui.chat.group.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMemberSettingViewModels_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is initialized on first use, so the single instance is created lazily and
   * safely across threads.
   */
  public static GroupMemberSettingViewModels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which cannot happen here because it returns a
    // string literal.
    return Preconditions.checkNotNullFromProvides(GroupMemberSettingViewModels_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupMemberSettingViewModels_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMemberSettingViewModels_HiltModules_KeyModule_ProvideFactory();
  }
}
