/*
 * Builds RemotePostSource objects for Dagger. The constructor only stores three providers, and
 * each get() call takes one post service, one upload client and one coroutine dispatcher from them
 * and passes them to newInstance. create() wraps a set of providers in a new factory without
 * resolving any of them, while newInstance() lets a caller that already holds the three
 * dependencies build the source directly.
 */
package com.ixdato.post.data.source.remote;

import com.ixdato.multimedia.upload.AmazonUploadClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemotePostSource_Factory implements Factory<RemotePostSource> {
  private final Provider<PostService> postServiceProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemotePostSource_Factory(Provider<PostService> postServiceProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.postServiceProvider = postServiceProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemotePostSource get() {
    // The providers are queried in constructor argument order, once per get(), and this factory
    // keeps nothing between calls.
    return newInstance(postServiceProvider.get(), uploadClientProvider.get(), dispatcherProvider.get());
  }

  public static RemotePostSource_Factory create(Provider<PostService> postServiceProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemotePostSource_Factory(postServiceProvider, uploadClientProvider, dispatcherProvider);
  }

  public static RemotePostSource newInstance(PostService postService,
      AmazonUploadClient uploadClient, CoroutineDispatcher dispatcher) {
    return new RemotePostSource(postService, uploadClient, dispatcher);
  }
}
