/*
 * Registers PostViewModel with Hilt's view model lookup. BindsModule adds the injected view model
 * to a map of ViewModel bindings under its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.ixdato.post.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.post.ui.PostViewModel")
    public abstract ViewModel binds(PostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.post.ui.PostViewModel";
    }
  }
}
