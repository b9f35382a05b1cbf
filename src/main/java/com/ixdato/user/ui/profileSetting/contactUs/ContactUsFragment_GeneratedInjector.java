/*
 * Declares one method that takes a ContactUsFragment for member injection.
 */
package com.ixdato.user.ui.profileSetting.contactUs;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
