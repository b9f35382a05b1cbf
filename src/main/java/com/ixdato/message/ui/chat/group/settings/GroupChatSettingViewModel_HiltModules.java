/*
 * Registers GroupChatSettingViewModel with Hilt. KeyModule contributes its fully qualified class
 * name to a string set, and BindsModule binds the view model into a ViewModel map under the same
 * key. The two literals must stay identical for the set entry and the map entry to match.
 */
package com.ixdato.message.ui.chat.group.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupChatSettingViewModel_HiltModules {
  private GroupChatSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.message.ui.chat.group.settings.GroupChatSettingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.message.ui.chat.group.settings.GroupChatSettingViewModel")
    public abstract ViewModel binds(GroupChatSettingViewModel vm);
  }
}
