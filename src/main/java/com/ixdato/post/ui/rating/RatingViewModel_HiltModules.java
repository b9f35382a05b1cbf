/*
 * Registers RatingViewModel through two Dagger modules. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that name to a set
 * of strings.
 */
package com.ixdato.post.ui.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RatingViewModel_HiltModules {
  private RatingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.post.ui.rating.RatingViewModel")
    public abstract ViewModel binds(RatingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey on binds() above.
      return "com.ixdato.post.ui.rating.RatingViewModel";
    }
  }
}
