/*
 * Declares the one method through which Hilt injects dependencies into a RecordAudioFragment.
 */
package com.ixdato.multimedia.ui.audio;

public interface RecordAudioFragment_GeneratedInjector {
  void injectRecordAudioFragment(RecordAudioFragment recordAudioFragment);
}
