/*
 * Dagger factory for the string returned by AddPostViewModel_HiltModules.KeyModule.provide(). Both
 * get() and the static provide() forward to that method, and checkNotNullFromProvides fails if it
 * returns null. create() returns one shared instance that InstanceHolder creates the first time it
 * is used.
 */
package com.ixdato.post.ui.addPost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
