/*
 * Ties PostCategoryViewModel into Hilt's view model lookup. BindsModule maps the class's fully
 * qualified name to the injected PostCategoryViewModel in the ViewModel map. KeyModule adds the
 * same name to a string set, and the private constructors keep the modules from being
 * instantiated.
 */
package com.ixdato.post.ui.postCategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostCategoryViewModel_HiltModules {
  private PostCategoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.post.ui.postCategory.PostCategoryViewModel")
    public abstract ViewModel binds(PostCategoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixdato.post.ui.postCategory.PostCategoryViewModel";
    }
  }
}
