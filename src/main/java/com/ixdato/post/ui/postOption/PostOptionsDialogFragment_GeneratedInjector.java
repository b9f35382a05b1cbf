/*
 * Declares the Dagger method that supplies dependencies to a PostOptionsDialogFragment.
 */
package com.ixdato.post.ui.postOption;

public interface PostOptionsDialogFragment_GeneratedInjector {
  void injectPostOptionsDialogFragment(
      PostOptionsDialogFragment postOptionsDialogFragment);
}
