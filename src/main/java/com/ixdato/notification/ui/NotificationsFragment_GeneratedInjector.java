/*
 * Declares the one method through which a NotificationsFragment receives its injected members.
 */
package com.ixdato.notification.ui;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
