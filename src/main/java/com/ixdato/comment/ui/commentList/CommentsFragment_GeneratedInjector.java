/*
 * Declares the single method through which Hilt injects dependencies into a CommentsFragment.
 */
package com.ixdato.comment.ui.commentList;

public interface CommentsFragment_GeneratedInjector {
  void injectCommentsFragment(CommentsFragment commentsFragment);
}
