/*
 * Adds the upload worker's assisted factory to a string-keyed map of WorkerAssistedFactory
 * bindings, keyed by the worker's fully qualified class name.
 */
package com.ixdato.multimedia.upload;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MultimediaUploadService_HiltModule {
  /**
   * The key string spells out MultimediaUploadService's fully qualified name, so it must be
   * updated if the class is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.ixdato.multimedia.upload.MultimediaUploadService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      MultimediaUploadService_AssistedFactory factory);
}
