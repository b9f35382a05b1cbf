/*
 * Registers ChooseMultimediaViewModel through two Dagger modules: one binds the instance into a
 * string-keyed map of ViewModel, the other adds the same key string to a set.
 */
package com.ixdato.multimedia.ui.choose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseMultimediaViewModel_HiltModules {
  private ChooseMultimediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string KeyModule.provide returns; keep both identical to the class's
     * fully qualified name if it is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdato.multimedia.ui.choose.ChooseMultimediaViewModel")
    public abstract ViewModel binds(ChooseMultimediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.multimedia.ui.choose.ChooseMultimediaViewModel";
    }
  }
}
