/*
 * Declares one method that takes a BlockedContactsFragment for member injection.
 */
package com.ixdato.user.ui.profileSetting.blockedContacts;

public interface BlockedContactsFragment_GeneratedInjector {
  void injectBlockedContactsFragment(BlockedContactsFragment blockedContactsFragment);
}
