/*
 * Registers GroupChatNameViewModel with Hilt in two ways. KeyModule adds its fully qualified class
 * name to a string set, and BindsModule binds the view model into a ViewModel map under that same
 * key. Both string literals must stay identical, or the set entry and the map entry stop
 * corresponding.
 */
package com.ixdato.message.ui.chat.group.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupChatNameViewModel_HiltModules {
  private GroupChatNameViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.message.ui.chat.group.settings.GroupChatNameViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.message.ui.chat.group.settings.GroupChatNameViewModel")
    public abstract ViewModel binds(GroupChatNameViewModel vm);
  }
}
