/*
 * Declares the single method through which Hilt injects dependencies into a
 * CommentOptionDialogFragment.
 */
package com.ixdato.comment.ui.commentOption;

public interface CommentOptionDialogFragment_GeneratedInjector {
  void injectCommentOptionDialogFragment(CommentOptionDialogFragment commentOptionDialogFragment);
}
