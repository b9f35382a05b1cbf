/*
 * Builds RatingViewModel instances for Dagger from a single PostRepository provider. get() reads
 * the provider on every call and delegates to newInstance, while create() wraps a provider in a
 * new factory.
 */
package com.ixdato.post.ui.rating;

import com.ixdato.post.data.source.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public RatingViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    // Every call returns a new view model, not a cached one.
    return newInstance(postRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new RatingViewModel_Factory(postRepositoryProvider);
  }

  public static RatingViewModel newInstance(PostRepository postRepository) {
    return new RatingViewModel(postRepository);
  }
}
