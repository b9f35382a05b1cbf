/*
 * Declares the one method through which Hilt injects dependencies into a CropMultimediaFragment.
 */
package com.ixdato.multimedia.ui.crop;

public interface CropMultimediaFragment_GeneratedInjector {
  void injectCropMultimediaFragment(CropMultimediaFragment cropMultimediaFragment);
}
