/*
 * Lets Dagger inject dependencies into a DiscoverPostFragment through one method.
 */
package com.ixdato.post.ui.discover;

public interface DiscoverPostFragment_GeneratedInjector {
  void injectDiscoverPostFragment(DiscoverPostFragment discoverPostFragment);
}
