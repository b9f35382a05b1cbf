/*
 * Declares the Dagger method that supplies dependencies to a PostsFragment.
 */
package com.ixdato.post.ui.postList;

public interface PostsFragment_GeneratedInjector {
  void injectPostsFragment(PostsFragment postsFragment);
}
