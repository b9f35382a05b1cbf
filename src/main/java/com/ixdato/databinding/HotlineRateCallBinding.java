/*
 * Binds the hotline_rate_call layout to typed fields: three emoji ImageButtons, a text for the
 * selected emoji, two prompt texts, a report CheckBox and a send Button. inflate builds the view
 * tree and delegates to bind, which resolves the eight children in declaration order and throws on
 * the first absent one. The binding adds no listeners and keeps no selection state of its own; it
 * only exposes the views.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class HotlineRateCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three emoji buttons share the ImageButton type, so only their IDs tell them apart:
   * hotline_emoji_happy, hotline_emoji_love and hotline_emoji_sad.
   */
  @NonNull
  public final ImageButton hotlineEmojiHappy;

  @NonNull
  public final ImageButton hotlineEmojiLove;

  @NonNull
  public final ImageButton hotlineEmojiSad;

  @NonNull
  public final TextView hotlineEmojiSelected;

  @NonNull
  public final TextView hotlineTextHelpImprove;

  @NonNull
  public final TextView hotlineTextHowWasCall;

  /**
   * As a CheckBox, its checked state can be read with isChecked. The binding itself neither reads
   * nor changes it.
   */
  @NonNull
  public final CheckBox report;

  @NonNull
  public final Button send;

  /**
   * The constructor is private, so instances come only from bind, which makes sure each argument
   * was found in the layout. The ImageButton and TextView groups share types, so their order here
   * must match the call in bind or views would be swapped silently.
   */
  private HotlineRateCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton hotlineEmojiHappy, @NonNull ImageButton hotlineEmojiLove,
      @NonNull ImageButton hotlineEmojiSad, @NonNull TextView hotlineEmojiSelected,
      @NonNull TextView hotlineTextHelpImprove, @NonNull TextView hotlineTextHowWasCall,
      @NonNull CheckBox report, @NonNull Button send) {
    this.rootView = rootView;
    this.hotlineEmojiHappy = hotlineEmojiHappy;
    this.hotlineEmojiLove = hotlineEmojiLove;
    this.hotlineEmojiSad = hotlineEmojiSad;
    this.hotlineEmojiSelected = hotlineEmojiSelected;
    this.hotlineTextHelpImprove = hotlineTextHelpImprove;
    this.hotlineTextHowWasCall = hotlineTextHowWasCall;
    this.report = report;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotlineRateCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotlineRateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching. addView follows only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hotline_rate_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotlineRateCallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hotline_emoji_happy;
      ImageButton hotlineEmojiHappy = ViewBindings.findChildViewById(rootView, id);
      if (hotlineEmojiHappy == null) {
        break missingId;
      }

      id = R.id.hotline_emoji_love;
      ImageButton hotlineEmojiLove = ViewBindings.findChildViewById(rootView, id);
      if (hotlineEmojiLove == null) {
        break missingId;
      }

      id = R.id.hotline_emoji_sad;
      ImageButton hotlineEmojiSad = ViewBindings.findChildViewById(rootView, id);
      if (hotlineEmojiSad == null) {
        break missingId;
      }

      id = R.id.hotline_emoji_selected;
      TextView hotlineEmojiSelected = ViewBindings.findChildViewById(rootView, id);
      if (hotlineEmojiSelected == null) {
        break missingId;
      }

      id = R.id.hotline_text_help_improve;
      TextView hotlineTextHelpImprove = ViewBindings.findChildViewById(rootView, id);
      if (hotlineTextHelpImprove == null) {
        break missingId;
      }

      // IDs are checked in a fixed order, so when several are missing the one reported is the
      // earliest in this sequence.
      id = R.id.hotline_text_how_was_call;
      TextView hotlineTextHowWasCall = ViewBindings.findChildViewById(rootView, id);
      if (hotlineTextHowWasCall == null) {
        break missingId;
      }

      id = R.id.report;
      CheckBox report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // after all eight lookups passed.
      return new HotlineRateCallBinding((ConstraintLayout) rootView, hotlineEmojiHappy,
          hotlineEmojiLove, hotlineEmojiSad, hotlineEmojiSelected, hotlineTextHelpImprove,
          hotlineTextHowWasCall, report, send);
    }
    // For example, a layout whose send button is absent passes seven lookups, leaves id at
    // R.id.send, and throws with a message ending in id/send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
