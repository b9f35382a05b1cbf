/*
 * Registers AddTimeViewModel for Hilt view-model lookup: BindsModule puts it into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that name to a string set.
 */
package com.ixdato.hotline.ui.addTime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddTimeViewModel_HiltModules {
  private AddTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.hotline.ui.addTime.AddTimeViewModel")
    public abstract ViewModel binds(AddTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal repeats the StringKey on binds, and the two entries pair up only while they
      // stay identical.
      return "com.ixdato.hotline.ui.addTime.AddTimeViewModel";
    }
  }
}
