/*
 * Declares the one method through which Hilt injects dependencies into a ChooseMultimediaFragment.
 */
package com.ixdato.multimedia.ui.choose;

public interface ChooseMultimediaFragment_GeneratedInjector {
  void injectChooseMultimediaFragment(ChooseMultimediaFragment chooseMultimediaFragment);
}
