/*
 * Creates AgoraCallEventHandler objects by resolving a Context from its provider on each get()
 * call and passing it to the constructor; create() wires up the provider, while newInstance()
 * builds directly from a Context the caller already holds.
 */
package com.ixdato.hotline.data.remote.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgoraCallEventHandler_Factory implements Factory<AgoraCallEventHandler> {
  private final Provider<Context> contextProvider;

  public AgoraCallEventHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AgoraCallEventHandler get() {
    return newInstance(contextProvider.get());
  }

  public static AgoraCallEventHandler_Factory create(Provider<Context> contextProvider) {
    return new AgoraCallEventHandler_Factory(contextProvider);
  }

  public static AgoraCallEventHandler newInstance(Context context) {
    return new AgoraCallEventHandler(context);
  }
}
