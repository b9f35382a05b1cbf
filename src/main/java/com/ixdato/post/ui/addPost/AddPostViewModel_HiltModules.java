/*
 * Hooks AddPostViewModel into Hilt. BindsModule puts the injected AddPostViewModel into a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name string
 * to a set, so both entries refer to the same class.
 */
package com.ixdato.post.ui.addPost;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPostViewModel_HiltModules {
  private AddPostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.post.ui.addPost.AddPostViewModel")
    public abstract ViewModel binds(AddPostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.post.ui.addPost.AddPostViewModel";
    }
  }
}
