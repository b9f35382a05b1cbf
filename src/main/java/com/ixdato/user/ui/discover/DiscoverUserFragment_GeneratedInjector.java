/*
 * Declares one method that takes a DiscoverUserFragment to inject its dependencies.
 */
package com.ixdato.user.ui.discover;

public interface DiscoverUserFragment_GeneratedInjector {
  void injectDiscoverUserFragment(DiscoverUserFragment discoverUserFragment);
}
