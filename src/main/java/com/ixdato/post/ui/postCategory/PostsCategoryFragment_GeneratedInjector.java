/*
 * Lets Dagger inject dependencies into a PostsCategoryFragment through one method.
 */
package com.ixdato.post.ui.postCategory;

public interface PostsCategoryFragment_GeneratedInjector {
  void injectPostsCategoryFragment(PostsCategoryFragment postsCategoryFragment);
}
