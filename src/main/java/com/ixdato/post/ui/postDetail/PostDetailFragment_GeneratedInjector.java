/*
 * Declares the Dagger method that supplies dependencies to a PostDetailFragment.
 */
package com.ixdato.post.ui.postDetail;

public interface PostDetailFragment_GeneratedInjector {
  void injectPostDetailFragment(PostDetailFragment postDetailFragment);
}
