/*
 * Declares one method that takes a ChooseDocumentPhotoFragment for member injection.
 */
package com.ixdato.user.ui.profileSetting.verify;

public interface ChooseDocumentPhotoFragment_GeneratedInjector {
  void injectChooseDocumentPhotoFragment(ChooseDocumentPhotoFragment chooseDocumentPhotoFragment);
}
