/*
 * Assembles SelectGroupViewModel from six collaborators, each read from its own Provider: the
 * message, auth, user and multimedia repositories, the MessageSocketService and an
 * AmazonUploadClient. get() resolves all six in the order the view-model constructor declares them
 * and passes them through newInstance. create() builds a factory over the same providers. The only
 * state is the final provider fields, which are set once in the constructor.
 */
package com.ixdato.message.ui.chat.group;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.message.data.source.remote.MessageSocketService;
import com.ixdato.multimedia.data.source.MultimediaRepository;
import com.ixdato.multimedia.upload.AmazonUploadClient;
import com.ixdato.user.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGroupViewModel_Factory implements Factory<SelectGroupViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Provider for MessageSocketService, the same type that MessageSocketService_Factory in the
   * remote package builds from preferences, the message repository, a dispatcher and a Context.
   */
  private final Provider<MessageSocketService> messageSocketServiceProvider;

  private final Provider<AmazonUploadClient> uploadClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MultimediaRepository> multimediaRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public SelectGroupViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.messageSocketServiceProvider = messageSocketServiceProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.multimediaRepositoryProvider = multimediaRepositoryProvider;
  }

  /**
   * Resolves all six providers on every call, in the order newInstance declares its parameters,
   * and returns a new SelectGroupViewModel each time.
   */
  @Override
  public SelectGroupViewModel get() {
    return newInstance(messageRepositoryProvider.get(), authRepositoryProvider.get(), messageSocketServiceProvider.get(), uploadClientProvider.get(), userRepositoryProvider.get(), multimediaRepositoryProvider.get());
  }

  public static SelectGroupViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<AmazonUploadClient> uploadClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MultimediaRepository> multimediaRepositoryProvider) {
    return new SelectGroupViewModel_Factory(messageRepositoryProvider, authRepositoryProvider, messageSocketServiceProvider, uploadClientProvider, userRepositoryProvider, multimediaRepositoryProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the view model directly without the
   * providers. The argument order matches the SelectGroupViewModel constructor call below.
   */
  public static SelectGroupViewModel newInstance(MessageRepository messageRepository,
      AuthRepository authRepository, MessageSocketService messageSocketService,
      AmazonUploadClient uploadClient, UserRepository userRepository,
      MultimediaRepository multimediaRepository) {
    return new SelectGroupViewModel(messageRepository, authRepository, messageSocketService, uploadClient, userRepository, multimediaRepository);
  }
}
