/*
 * Provides typed access to the layout_media_control views: a ConstraintLayout root containing a
 * play/pause ImageButton, a Material LinearProgressIndicator and a duration text view. The root is
 * also exposed as clAudioView. Inflation creates the view unattached and optionally adds it to the
 * parent before bind resolves the children. bind returns a binding only when every child is found;
 * otherwise it throws with the missing id's resource name.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutMediaControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPlayPauseItem;

  @NonNull
  public final ConstraintLayout clAudioView;

  @NonNull
  public final LinearProgressIndicator progressAudioItem;

  @NonNull
  public final TextView tvAudioDuration;

  private LayoutMediaControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPlayPauseItem, @NonNull ConstraintLayout clAudioView,
      @NonNull LinearProgressIndicator progressAudioItem, @NonNull TextView tvAudioDuration) {
    this.rootView = rootView;
    this.btnPlayPauseItem = btnPlayPauseItem;
    this.clAudioView = clAudioView;
    this.progressAudioItem = progressAudioItem;
    this.tvAudioDuration = tvAudioDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go btnPlayPauseItem, progressAudioItem, tvAudioDuration, and id holds whichever
    // was tried last. With the button present and the progress indicator missing, the exception
    // names progressAudioItem.
    missingId: {
      id = R.id.btnPlayPauseItem;
      ImageButton btnPlayPauseItem = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseItem == null) {
        break missingId;
      }

      // clAudioView is the root cast to ConstraintLayout, not a searched child. Because the cast
      // follows the button lookup, a missing button is reported before a wrong root type would
      // raise ClassCastException.
      ConstraintLayout clAudioView = (ConstraintLayout) rootView;

      id = R.id.progressAudioItem;
      LinearProgressIndicator progressAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (progressAudioItem == null) {
        break missingId;
      }

      id = R.id.tvAudioDuration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      return new LayoutMediaControlBinding((ConstraintLayout) rootView, btnPlayPauseItem,
          clAudioView, progressAudioItem, tvAudioDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
