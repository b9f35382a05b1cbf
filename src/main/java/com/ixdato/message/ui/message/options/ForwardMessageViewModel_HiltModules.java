/*
 * Registers ForwardMessageViewModel with Hilt through two Dagger modules that use the same key
 * string. BindsModule maps that key to the view model as a ViewModel, and KeyModule adds the key
 * to a string set. The two literals must stay equal so that the set entry matches the map entry.
 */
package com.ixdato.message.ui.message.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForwardMessageViewModel_HiltModules {
  private ForwardMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the ForwardMessageViewModel that Dagger builds as a ViewModel map value under
     * the class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdato.message.ui.message.options.ForwardMessageViewModel")
    public abstract ViewModel binds(ForwardMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.message.ui.message.options.ForwardMessageViewModel";
    }
  }
}
