/*
 * Declares a Dagger assisted factory that builds MultimediaUploadService workers from a Context
 * and WorkerParameters passed in at creation time.
 */
package com.ixdato.multimedia.upload;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MultimediaUploadService_AssistedFactory extends WorkerAssistedFactory<MultimediaUploadService> {
}
