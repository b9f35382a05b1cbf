/*
 * Supplies the HotlineCallViewModel key string as a Factory through one shared instance,
 * delegating to KeyModule.provide().
 */
package com.ixdato.hotline.ui.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HotlineCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotlineCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(HotlineCallViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder only on first use of create(), so the one instance is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final HotlineCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotlineCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
