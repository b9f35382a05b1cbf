/*
 * Supplies PostViewModel instances to Dagger. Each get() fetches a PostRepository and a
 * SavedStateHandle from the stored providers and hands them to newInstance, which calls the view
 * model's constructor. create() builds a factory from two providers without resolving them, so no
 * dependency is fetched until get() runs.
 */
package com.ixdato.post.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.post.data.source.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<PostRepository> postsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PostViewModel_Factory(Provider<PostRepository> postsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostViewModel get() {
    // A new view model is built on every call, because this factory keeps no instance of its own.
    return newInstance(postsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PostViewModel_Factory create(Provider<PostRepository> postsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostViewModel_Factory(postsRepositoryProvider, savedStateHandleProvider);
  }

  public static PostViewModel newInstance(PostRepository postsRepository,
      SavedStateHandle savedStateHandle) {
    return new PostViewModel(postsRepository, savedStateHandle);
  }
}
