/*
 * Declares the Dagger method that supplies dependencies to a SelectPostTypeDialogFragment.
 */
package com.ixdato.post.ui.postType;

public interface SelectPostTypeDialogFragment_GeneratedInjector {
  void injectSelectPostTypeDialogFragment(
      SelectPostTypeDialogFragment selectPostTypeDialogFragment);
}
