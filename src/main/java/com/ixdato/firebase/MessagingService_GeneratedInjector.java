/*
 * Declares the single call through which Hilt_MessagingService.inject hands its instance to the
 * component.
 */
package com.ixdato.firebase;

/**
 * The Hilt component implements this to inject a MessagingService's fields.
 */
public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
