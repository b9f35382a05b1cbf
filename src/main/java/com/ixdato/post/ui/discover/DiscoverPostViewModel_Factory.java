/*
 * Builds DiscoverPostViewModel objects, which take no dependencies. The factory holds no state, so
 * create() returns one shared instance from InstanceHolder, yet each get() still constructs a new
 * view model.
 */
package com.ixdato.post.ui.discover;

import dagger.internal.Factory;

public final class DiscoverPostViewModel_Factory implements Factory<DiscoverPostViewModel> {
  @Override
  public DiscoverPostViewModel get() {
    return newInstance();
  }

  public static DiscoverPostViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverPostViewModel newInstance() {
    return new DiscoverPostViewModel();
  }

  private static final class InstanceHolder {
    private static final DiscoverPostViewModel_Factory INSTANCE = new DiscoverPostViewModel_Factory();
  }
}
