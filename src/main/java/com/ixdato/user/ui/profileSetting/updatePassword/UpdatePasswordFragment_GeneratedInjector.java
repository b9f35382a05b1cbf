/*
 * Declares one method that takes an UpdatePasswordFragment for member injection.
 */
package com.ixdato.user.ui.profileSetting.updatePassword;

public interface UpdatePasswordFragment_GeneratedInjector {
  void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
