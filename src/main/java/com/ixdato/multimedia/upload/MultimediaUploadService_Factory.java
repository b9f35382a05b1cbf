/*
 * Builds MultimediaUploadService workers by combining two values known only at run time, the
 * application Context and WorkerParameters, with three injected dependencies: PostRepository,
 * DraftRepository and AmazonUploadClient. It does not implement Factory, because get() needs those
 * runtime arguments. MultimediaUploadService_AssistedFactory_Impl calls it once for each worker it
 * creates.
 */
package com.ixdato.multimedia.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ixdato.draft.data.source.DraftRepository;
import com.ixdato.post.data.source.PostRepository;

import javax.inject.Provider;

public final class MultimediaUploadService_Factory {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  public MultimediaUploadService_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.uploadClientProvider = uploadClientProvider;
  }

  /**
   * Each call pulls all three providers in declaration order and constructs a new worker; nothing
   * is cached between calls.
   */
  public MultimediaUploadService get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, postRepositoryProvider.get(), draftRepositoryProvider.get(), uploadClientProvider.get());
  }

  public static MultimediaUploadService_Factory create(
      Provider<PostRepository> postRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<AmazonUploadClient> uploadClientProvider) {
    return new MultimediaUploadService_Factory(postRepositoryProvider, draftRepositoryProvider, uploadClientProvider);
  }

  /**
   * The argument order mirrors the MultimediaUploadService constructor: the two runtime values
   * first, then the injected dependencies.
   */
  public static MultimediaUploadService newInstance(Context appContext, WorkerParameters workerParams,
      PostRepository postRepository, DraftRepository draftRepository,
      AmazonUploadClient uploadClient) {
    return new MultimediaUploadService(appContext, workerParams, postRepository, draftRepository, uploadClient);
  }
}
