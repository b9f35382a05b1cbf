/*
 * Builds TokenInterceptor objects from six collaborators: the Android Context and the local
 * sources for auth, posts, notifications, messages and follows. The providers are stored at
 * construction and read only inside get(). Each get() asks every provider for its current value
 * and passes all six to newInstance, which calls the TokenInterceptor constructor. create() and
 * the public constructor build the same factory, and newInstance lets a caller that already holds
 * the six objects skip the providers.
 */
package com.ixdato.di;

import android.content.Context;

import com.ixdato.auth.data.source.local.LocalAuthSource;
import com.ixdato.follow.data.source.local.LocalFollowSource;
import com.ixdato.message.data.source.local.LocalMessageSource;
import com.ixdato.notification.data.source.local.LocalNotificationSource;
import com.ixdato.post.data.source.local.LocalPostSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  /**
   * Storing providers rather than objects defers each lookup until get() runs. Whether an object
   * is fresh or shared is decided by the provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalAuthSource> localAuthSourceProvider;

  private final Provider<LocalPostSource> localPostSourceProvider;

  private final Provider<LocalNotificationSource> localNotificationSourceProvider;

  private final Provider<LocalMessageSource> localMessageSourceProvider;

  private final Provider<LocalFollowSource> localFollowSourceProvider;

  public TokenInterceptor_Factory(Provider<Context> contextProvider,
      Provider<LocalAuthSource> localAuthSourceProvider,
      Provider<LocalPostSource> localPostSourceProvider,
      Provider<LocalNotificationSource> localNotificationSourceProvider,
      Provider<LocalMessageSource> localMessageSourceProvider,
      Provider<LocalFollowSource> localFollowSourceProvider) {
    this.contextProvider = contextProvider;
    this.localAuthSourceProvider = localAuthSourceProvider;
    this.localPostSourceProvider = localPostSourceProvider;
    this.localNotificationSourceProvider = localNotificationSourceProvider;
    this.localMessageSourceProvider = localMessageSourceProvider;
    this.localFollowSourceProvider = localFollowSourceProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Each of the six providers is read once per call, so every TokenInterceptor receives the
    // values those providers return at that moment.
    return newInstance(contextProvider.get(), localAuthSourceProvider.get(), localPostSourceProvider.get(), localNotificationSourceProvider.get(), localMessageSourceProvider.get(), localFollowSourceProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<LocalAuthSource> localAuthSourceProvider,
      Provider<LocalPostSource> localPostSourceProvider,
      Provider<LocalNotificationSource> localNotificationSourceProvider,
      Provider<LocalMessageSource> localMessageSourceProvider,
      Provider<LocalFollowSource> localFollowSourceProvider) {
    return new TokenInterceptor_Factory(contextProvider, localAuthSourceProvider, localPostSourceProvider, localNotificationSourceProvider, localMessageSourceProvider, localFollowSourceProvider);
  }

  public static TokenInterceptor newInstance(Context context, LocalAuthSource localAuthSource,
      LocalPostSource localPostSource, LocalNotificationSource localNotificationSource,
      LocalMessageSource localMessageSource, LocalFollowSource localFollowSource) {
    // Arguments go in the same order as TokenInterceptor's constructor: context, then auth, post,
    // notification, message and follow sources.
    return new TokenInterceptor(context, localAuthSource, localPostSource, localNotificationSource, localMessageSource, localFollowSource);
  }
}
