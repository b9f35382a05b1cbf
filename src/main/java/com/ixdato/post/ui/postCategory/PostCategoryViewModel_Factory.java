/*
 * Produces PostCategoryViewModel instances for Dagger from one PostRepository provider. get()
 * resolves the repository at call time and passes it to newInstance, which calls the constructor.
 * create() wraps a provider without resolving it, and newInstance() serves callers that already
 * hold a repository.
 */
package com.ixdato.post.ui.postCategory;

import com.ixdato.post.data.source.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCategoryViewModel_Factory implements Factory<PostCategoryViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public PostCategoryViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public PostCategoryViewModel get() {
    return newInstance(postRepositoryProvider.get());
  }

  public static PostCategoryViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new PostCategoryViewModel_Factory(postRepositoryProvider);
  }

  public static PostCategoryViewModel newInstance(PostRepository postRepository) {
    return new PostCategoryViewModel(postRepository);
  }
}
