/*
 * Supplies HotlineSocketService instances by pulling preferences, a coroutine dispatcher and a
 * Context from three providers and passing them, in that order, to the constructor. create() binds
 * the providers into a factory, while newInstance() takes ready values for callers that already
 * hold them. Nothing is cached here, so each get() call builds a new service unless the binding
 * that uses this factory is scoped.
 */
package com.ixdato.hotline.data.remote.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import re.touchwa.arriva.util.AppPreferences;

public final class HotlineSocketService_Factory implements Factory<HotlineSocketService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Context> contextProvider;

  public HotlineSocketService_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HotlineSocketService get() {
    // Providers are queried in constructor-argument order, so a failing preferences provider stops
    // construction before the dispatcher or Context is requested.
    return newInstance(appPreferencesProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }

  public static HotlineSocketService_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    return new HotlineSocketService_Factory(appPreferencesProvider, dispatcherProvider, contextProvider);
  }

  public static HotlineSocketService newInstance(AppPreferences appPreferences,
      CoroutineDispatcher dispatcher, Context context) {
    return new HotlineSocketService(appPreferences, dispatcher, context);
  }
}
