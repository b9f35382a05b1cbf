/*
 * Declares the one method through which a NotificationFragment receives its injected members.
 */
package com.ixdato.notification.ui;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
