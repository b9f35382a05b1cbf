/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * MultimediaUploadService_Factory, which adds the injected repositories and upload client.
 */
package com.ixdato.multimedia.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MultimediaUploadService_AssistedFactory_Impl implements MultimediaUploadService_AssistedFactory {
  private final MultimediaUploadService_Factory delegateFactory;

  MultimediaUploadService_AssistedFactory_Impl(MultimediaUploadService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultimediaUploadService create(Context context, WorkerParameters workerParams) {
    // Delegates on every call, and the delegate constructs a new worker each time, so no worker is
    // reused.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<MultimediaUploadService_AssistedFactory> create(
      MultimediaUploadService_Factory delegateFactory) {
    // Wraps a single implementation object in an InstanceFactory, so the returned Provider hands
    // out that same object on each get().
    return InstanceFactory.create(new MultimediaUploadService_AssistedFactory_Impl(delegateFactory));
  }
}
