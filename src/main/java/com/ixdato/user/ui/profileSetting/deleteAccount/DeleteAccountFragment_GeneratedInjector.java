/*
 * Declares one method that takes a DeleteAccountFragment for member injection.
 */
package com.ixdato.user.ui.profileSetting.deleteAccount;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
