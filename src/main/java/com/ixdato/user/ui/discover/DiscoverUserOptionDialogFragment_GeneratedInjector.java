/*
 * Declares one method that takes a DiscoverUserOptionDialogFragment to inject its dependencies.
 */
package com.ixdato.user.ui.discover;

public interface DiscoverUserOptionDialogFragment_GeneratedInjector {
  void injectDiscoverUserOptionDialogFragment(
      DiscoverUserOptionDialogFragment discoverUserOptionDialogFragment);
}
