/*
 * Registers GroupMemberSettingViewModels with Hilt. KeyModule adds its fully qualified class name
 * to a string set, and BindsModule binds the view model into a ViewModel map under the same string
 * key. The two literals must stay identical, or the set entry and the map entry will not
 * correspond.
 */
package com.ixdato.message.ui.chat.group.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupMemberSettingViewModels_HiltModules {
  private GroupMemberSettingViewModels_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.message.ui.chat.group.settings.GroupMemberSettingViewModels";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.message.ui.chat.group.settings.GroupMemberSettingViewModels")
    public abstract ViewModel binds(GroupMemberSettingViewModels vm);
  }
}
