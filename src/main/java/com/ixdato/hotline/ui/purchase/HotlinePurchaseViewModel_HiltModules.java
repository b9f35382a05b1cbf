/*
 * Registers HotlinePurchaseViewModel with the ViewModel multibindings. BindsModule puts the
 * instance into a string-keyed map of ViewModels, and KeyModule adds the same class name to a set
 * of strings. A lookup that finds the name in the set can therefore find a provider under that
 * name in the map, and renaming only one of the two strings breaks that pairing.
 */
package com.ixdato.hotline.ui.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only a holder for the two modules; the private constructor blocks instances.
 */
public final class HotlinePurchaseViewModel_HiltModules {
  private HotlinePurchaseViewModel_HiltModules() {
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
    @StringKey("com.ixdato.hotline.ui.purchase.HotlinePurchaseViewModel")
    public abstract ViewModel binds(HotlinePurchaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.hotline.ui.purchase.HotlinePurchaseViewModel";
    }
  }
}
