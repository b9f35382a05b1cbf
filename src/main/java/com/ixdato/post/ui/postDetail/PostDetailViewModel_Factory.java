/*
 * Builds PostDetailViewModel instances for Dagger from four providers: a post repository, a
 * comment repository, a user repository and a SavedStateHandle. The constructor only stores the
 * providers. Each get() call takes one value from every provider and passes them to newInstance in
 * a fixed order, and newInstance calls the view model constructor. create() wraps a set of
 * providers in a new factory, while newInstance lets a caller that already holds the four
 * dependencies build a view model without providers.
 */
package com.ixdato.post.ui.postDetail;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.comment.data.source.CommentRepository;
import com.ixdato.post.data.source.PostRepository;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostDetailViewModel_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // Providers are read here rather than in the constructor, so dependencies are resolved only
    // when a view model is actually requested, and each call produces a new view model.
    return newInstance(postRepositoryProvider.get(), commentRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PostDetailViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostDetailViewModel_Factory(postRepositoryProvider, commentRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static PostDetailViewModel newInstance(PostRepository postRepository,
      CommentRepository commentRepository, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new PostDetailViewModel(postRepository, commentRepository, userRepository, savedStateHandle);
  }
}
