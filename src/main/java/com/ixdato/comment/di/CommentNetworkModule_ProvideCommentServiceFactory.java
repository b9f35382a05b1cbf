/*
 * Exposes the CommentService from CommentNetworkModule to Dagger: get takes a Retrofit from its
 * provider and hands it to the module's provideCommentService through the INSTANCE singleton, with
 * a null check on the result.
 */
package com.ixdato.comment.di;

import com.ixdato.comment.data.source.remote.CommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentNetworkModule_ProvideCommentServiceFactory implements Factory<CommentService> {
  private final Provider<Retrofit> retrofitProvider;

  public CommentNetworkModule_ProvideCommentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    return provideCommentService(retrofitProvider.get());
  }

  public static CommentNetworkModule_ProvideCommentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommentNetworkModule_ProvideCommentServiceFactory(retrofitProvider);
  }

  public static CommentService provideCommentService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service fails
    // here at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(CommentNetworkModule.INSTANCE.provideCommentService(retrofit));
  }
}
