/*
 * Gives typed access to the nineteen child views of the fragment_hotline_call layout and to its
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up every required child by id and only then calls the private constructor, so a binding
 * object never exists with a missing view. Callers that already hold an inflated view can call
 * bind directly; it throws NullPointerException naming the first id it could not find. All fields
 * are final and set once, so the object stays tied to the tree it was bound to.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentHotlineCallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout, so callers
   * get the concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addTime;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout callInformationContainer;

  @NonNull
  public final ImageButton endCall;

  @NonNull
  public final Group groupRevealRequest;

  @NonNull
  public final ImageView ivTipDown;

  @NonNull
  public final TextView labelToggleAudio;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llReveal;

  @NonNull
  public final LinearLayout llToggleVideo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView otherUser;

  @NonNull
  public final FrameLayout primaryVideoViewContainer;

  @NonNull
  public final ImageButton reveal;

  @NonNull
  public final CardView secondaryVideoViewContainer;

  @NonNull
  public final ImageButton toggleAudio;

  @NonNull
  public final ImageButton toggleVideo;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvUserRevealRequest;

  /**
   * Private so that instances come only from bind, after each reference has been checked as
   * non-null.
   */
  private FragmentHotlineCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addTime, @NonNull ImageView avatar,
      @NonNull ConstraintLayout callInformationContainer, @NonNull ImageButton endCall,
      @NonNull Group groupRevealRequest, @NonNull ImageView ivTipDown,
      @NonNull TextView labelToggleAudio, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llReveal, @NonNull LinearLayout llToggleVideo,
      @NonNull TextView message, @NonNull TextView otherUser,
      @NonNull FrameLayout primaryVideoViewContainer, @NonNull ImageButton reveal,
      @NonNull CardView secondaryVideoViewContainer, @NonNull ImageButton toggleAudio,
      @NonNull ImageButton toggleVideo, @NonNull TextView tvAddTime,
      @NonNull TextView tvUserRevealRequest) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.avatar = avatar;
    this.callInformationContainer = callInformationContainer;
    this.endCall = endCall;
    this.groupRevealRequest = groupRevealRequest;
    this.ivTipDown = ivTipDown;
    this.labelToggleAudio = labelToggleAudio;
    this.llButtons = llButtons;
    this.llReveal = llReveal;
    this.llToggleVideo = llToggleVideo;
    this.message = message;
    this.otherUser = otherUser;
    this.primaryVideoViewContainer = primaryVideoViewContainer;
    this.reveal = reveal;
    this.secondaryVideoViewContainer = secondaryVideoViewContainer;
    this.toggleAudio = toggleAudio;
    this.toggleVideo = toggleVideo;
    this.tvAddTime = tvAddTime;
    this.tvUserRevealRequest = tvUserRevealRequest;
  }

  /**
   * Returns the exact view passed to bind, the top node of the tree; it has a parent only if
   * inflate was asked to attach it or the caller added it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no parent-derived layout params and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentHotlineCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hotline_call, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same view objects are bound whether or not they were
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first absent one, so the order decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static FragmentHotlineCallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps straight to the error path below; on success the block ends in a
    // return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.addTime;
      ImageButton addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call_information_container;
      ConstraintLayout callInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (callInformationContainer == null) {
        break missingId;
      }

      id = R.id.end_call;
      ImageButton endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.group_reveal_request;
      Group groupRevealRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupRevealRequest == null) {
        break missingId;
      }

      id = R.id.iv_tip_down;
      ImageView ivTipDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTipDown == null) {
        break missingId;
      }

      id = R.id.labelToggleAudio;
      TextView labelToggleAudio = ViewBindings.findChildViewById(rootView, id);
      if (labelToggleAudio == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llReveal;
      LinearLayout llReveal = ViewBindings.findChildViewById(rootView, id);
      if (llReveal == null) {
        break missingId;
      }

      id = R.id.llToggleVideo;
      LinearLayout llToggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (llToggleVideo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.other_user;
      TextView otherUser = ViewBindings.findChildViewById(rootView, id);
      if (otherUser == null) {
        break missingId;
      }

      id = R.id.primary_video_view_container;
      FrameLayout primaryVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.reveal;
      ImageButton reveal = ViewBindings.findChildViewById(rootView, id);
      if (reveal == null) {
        break missingId;
      }

      id = R.id.secondary_video_view_container;
      CardView secondaryVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.toggleAudio;
      ImageButton toggleAudio = ViewBindings.findChildViewById(rootView, id);
      if (toggleAudio == null) {
        break missingId;
      }

      id = R.id.toggleVideo;
      ImageButton toggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (toggleVideo == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvUserRevealRequest;
      TextView tvUserRevealRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRevealRequest == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type makes bind
      // throw ClassCastException even after every lookup has passed.
      return new FragmentHotlineCallBinding((ConstraintLayout) rootView, addTime, avatar,
          callInformationContainer, endCall, groupRevealRequest, ivTipDown, labelToggleAudio,
          llButtons, llReveal, llToggleVideo, message, otherUser, primaryVideoViewContainer, reveal,
          secondaryVideoViewContainer, toggleAudio, toggleVideo, tvAddTime, tvUserRevealRequest);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
