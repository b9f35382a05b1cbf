/*
 * Registers LoginViewModel with Hilt's ViewModel support. BindsModule puts the instance into a map
 * of ViewModels keyed by class name, and KeyModule adds the same name to a set of keys.
 */
package com.ixdato.auth.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only a holder for the two modules; the private constructor blocks instances.
 */
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the same string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdato.auth.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay equal to the StringKey on BindsModule.binds; if they differ, the map entry and the
     * key set no longer match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.auth.ui.login.LoginViewModel";
    }
  }
}
