/*
 * Wraps DiscoverPostViewModel_HiltModules.KeyModule.provide() as a Dagger factory of String. get()
 * and the static provide() both call it and reject a null result through checkNotNullFromProvides.
 * Because the factory is stateless, create() always hands back the single instance held in
 * InstanceHolder.
 */
package com.ixdato.post.ui.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiscoverPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
