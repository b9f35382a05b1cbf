/*
 * Declares the hook through which a DiscoverFragment instance receives its injected dependencies.
 */
package com.ixdato.main.discover;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
