/*
 * Dagger factory for the class-name string from
 * PostCategoryViewModel_HiltModules.KeyModule.provide(). get() delegates to the static provide(),
 * which calls that method and throws through checkNotNullFromProvides if it returns null. create()
 * reuses the single stateless instance that InstanceHolder keeps.
 */
package com.ixdato.post.ui.postCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PostCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
