/*
 * Builds CommentsViewModel from five dependencies: an AmazonUploadClient and repositories for
 * comments, posts, users and auth. The factory keeps one provider per dependency; get reads each
 * provider once and passes the values to newInstance in constructor order. create and the public
 * constructor do the same wiring, and newInstance serves callers that already hold the objects.
 */
package com.ixdato.comment.ui.commentList;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.comment.data.source.CommentRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.post.data.source.PostRepository;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  // Providers are stored instead of values, so dependencies are resolved each time a view model is
  // built rather than once when the factory is created.
  private final Provider<AmazonUploadClient> uploadClientProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CommentsViewModel_Factory(Provider<AmazonUploadClient> uploadClientProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.uploadClientProvider = uploadClientProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CommentsViewModel get() {
    // Arguments must follow newInstance's parameter order; since all five types differ, a swap
    // fails to compile rather than wiring the wrong dependency.
    return newInstance(uploadClientProvider.get(), commentRepositoryProvider.get(), postRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static CommentsViewModel_Factory create(Provider<AmazonUploadClient> uploadClientProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CommentsViewModel_Factory(uploadClientProvider, commentRepositoryProvider, postRepositoryProvider, userRepositoryProvider, authRepositoryProvider);
  }

  // The constructor is called directly with no null checks, so null arguments pass straight
  // through to CommentsViewModel.
  public static CommentsViewModel newInstance(AmazonUploadClient uploadClient,
      CommentRepository commentRepository, PostRepository postRepository,
      UserRepository userRepository, AuthRepository authRepository) {
    return new CommentsViewModel(uploadClient, commentRepository, postRepository, userRepository, authRepository);
  }
}
