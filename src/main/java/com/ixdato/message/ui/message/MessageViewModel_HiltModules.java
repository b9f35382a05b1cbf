/*
 * Registers MessageViewModel with Hilt through two Dagger modules that use the same key string.
 * BindsModule places the view model into a ViewModel map under that key, and KeyModule adds the
 * key to a set of strings. Both strings must stay identical, or the set entry and the map entry no
 * longer match.
 */
package com.ixdato.message.ui.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the MessageViewModel that Dagger builds as a ViewModel map value, without
     * needing a method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdato.message.ui.message.MessageViewModel")
    public abstract ViewModel binds(MessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.message.ui.message.MessageViewModel";
    }
  }
}
