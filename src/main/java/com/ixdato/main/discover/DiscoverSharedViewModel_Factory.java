/*
 * Supplies DiscoverSharedViewModel instances to Dagger. The view model takes no arguments, so one
 * shared factory object serves every request, and each get call builds a new view model.
 */
package com.ixdato.main.discover;

import dagger.internal.Factory;

public final class DiscoverSharedViewModel_Factory implements Factory<DiscoverSharedViewModel> {
  @Override
  public DiscoverSharedViewModel get() {
    return newInstance();
  }

  public static DiscoverSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverSharedViewModel newInstance() {
    return new DiscoverSharedViewModel();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE, through the
   * JVM's one-time class initialization.
   */
  private static final class InstanceHolder {
    private static final DiscoverSharedViewModel_Factory INSTANCE = new DiscoverSharedViewModel_Factory();
  }
}
