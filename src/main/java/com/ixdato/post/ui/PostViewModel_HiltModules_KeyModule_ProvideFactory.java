/*
 * Supplies KeyModule's String to the graph; get() and the static provide() both end in the same
 * null-checked call.
 */
package com.ixdato.post.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() returns one shared instance.
 */
public final class PostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Nothing is cached; each call asks KeyModule again.
    return provide();
  }

  public static PostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null rather than adding null to the set.
    return Preconditions.checkNotNullFromProvides(PostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which the JVM does once even if several threads
     * call create().
     */
    private static final PostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
