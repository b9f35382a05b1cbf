/*
 * Registers ForgotPasswordViewModel for the ViewModel factory in two halves. BindsModule places
 * the instance into a map keyed by the class's full name, and KeyModule adds that same name to a
 * set of keys. Neither module is ever instantiated: one is abstract, and the other has only a
 * static method behind a private constructor.
 */
package com.ixdato.auth.ui.forgotPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only a holder for the two modules; the private constructor blocks instances.
 */
public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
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
    @StringKey("com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel";
    }
  }
}
