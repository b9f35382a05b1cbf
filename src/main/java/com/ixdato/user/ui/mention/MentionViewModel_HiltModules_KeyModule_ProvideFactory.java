/*
 * Supplies the MentionViewModel key string from KeyModule.provide() as a Factory<String>, sharing
 * one factory instance.
 */
package com.ixdato.user.ui.mention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MentionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MentionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() returns null, but KeyModule returns a constant, so the check does
    // not fail here.
    return Preconditions.checkNotNullFromProvides(MentionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create(), so the instance is made lazily
   * and reused.
   */
  private static final class InstanceHolder {
    private static final MentionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MentionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
