/*
 * Looks up the audio recording screen's views by id and keeps them as final fields, with getRoot
 * returning the ConstraintLayout that contains them. inflate builds the hierarchy and hands it to
 * bind. bind looks up each required child in a fixed order. It either constructs the binding with
 * all of them or throws, naming the first id it could not find. Nothing is observed or rebound
 * after construction; the fields are plain references.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.visualizer.amplitude.AudioRecordView;

/**
 * Holds the views of fragment_record_audio, with a ConstraintLayout root.
 */
public final class FragmentRecordAudioBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how callers get the container view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final ImageButton btnCancelAudio;

  @NonNull
  public final ImageButton btnPlayAudio;

  @NonNull
  public final ImageButton btnRecordAudio;

  @NonNull
  public final ImageButton btnSaveAudio;

  @NonNull
  public final ImageButton btnSendAudio;

  @NonNull
  public final SeekBar seekBarPlayAudio;

  @NonNull
  public final TextView tvShowAudioTime;

  private FragmentRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioRecordView audioRecordView, @NonNull ImageButton btnCancelAudio,
      @NonNull ImageButton btnPlayAudio, @NonNull ImageButton btnRecordAudio,
      @NonNull ImageButton btnSaveAudio, @NonNull ImageButton btnSendAudio,
      @NonNull SeekBar seekBarPlayAudio, @NonNull TextView tvShowAudioTime) {
    this.rootView = rootView;
    this.audioRecordView = audioRecordView;
    this.btnCancelAudio = btnCancelAudio;
    this.btnPlayAudio = btnPlayAudio;
    this.btnRecordAudio = btnRecordAudio;
    this.btnSaveAudio = btnSaveAudio;
    this.btnSendAudio = btnSendAudio;
    this.seekBarPlayAudio = seekBarPlayAudio;
    this.tvShowAudioTime = tvShowAudioTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that it returns the inflated root itself rather than
    // the parent; attaching is then done by hand below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAudioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so that when the labelled block is left early it
    // still names the view that was missing.
    int id;
    // Each break leaves this block at the first null lookup; the return is reached only when all
    // eight views exist.
    missingId: {
      id = R.id.audioRecordView;
      AudioRecordView audioRecordView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordView == null) {
        break missingId;
      }

      id = R.id.btnCancelAudio;
      ImageButton btnCancelAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAudio == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      ImageButton btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.btnRecordAudio;
      ImageButton btnRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAudio == null) {
        break missingId;
      }

      id = R.id.btnSaveAudio;
      ImageButton btnSaveAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAudio == null) {
        break missingId;
      }

      id = R.id.btnSendAudio;
      ImageButton btnSendAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAudio == null) {
        break missingId;
      }

      id = R.id.seekBarPlayAudio;
      SeekBar seekBarPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlayAudio == null) {
        break missingId;
      }

      id = R.id.tvShowAudioTime;
      TextView tvShowAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAudioTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all children are present.
      return new FragmentRecordAudioBinding((ConstraintLayout) rootView, audioRecordView,
          btnCancelAudio, btnPlayAudio, btnRecordAudio, btnSaveAudio, btnSendAudio,
          seekBarPlayAudio, tvShowAudioTime);
    }
    // For example, if btnPlayAudio is absent, id still equals R.id.btnPlayAudio, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
