/*
 * Lets Dagger inject dependencies into an AddPostFragment through one method.
 */
package com.ixdato.post.ui.addPost;

public interface AddPostFragment_GeneratedInjector {
  void injectAddPostFragment(AddPostFragment addPostFragment);
}
