/*
 * Registers SplashViewModel through two Dagger modules. BindsModule places the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that name to a set
 * of strings.
 */
package com.ixdato.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Needs to stay equal to the StringKey on binds() above.
      return "com.ixdato.splash.SplashViewModel";
    }
  }
}
