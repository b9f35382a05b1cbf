/*
 * Declares the single method through which Hilt injects dependencies into a
 * CommentRefreshDialogFragment.
 */
package com.ixdato.comment.ui.commentOption;

public interface CommentRefreshDialogFragment_GeneratedInjector {
  void injectCommentRefreshDialogFragment(CommentRefreshDialogFragment commentRefreshDialogFragment);
}
