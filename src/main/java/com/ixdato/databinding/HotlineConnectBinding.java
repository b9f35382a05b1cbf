/*
 * Binds the hotline_connect layout to typed fields for its twelve required children. They include
 * a call log RecyclerView, an empty-log placeholder, a progress bar, a Lottie animation, a record
 * ImageButton and a store Button. inflate creates the view tree and passes it to bind, which looks
 * up every child in declaration order and builds the binding only if all twelve exist. If one is
 * missing, bind stops there and throws an exception naming that ID, so later IDs are not checked.
 * The binding stores view references only and never alters the views.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixdato.R;

public final class HotlineConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding sets no adapter on the call log list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView callLogList;

  @NonNull
  public final TextView hold10Sec;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lltEmptyHotlineLog;

  /**
   * LottieAnimationView comes from the Lottie library, so the layout must declare that class under
   * lottie_animation, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar pbHotlineList;

  @NonNull
  public final ImageButton record;

  @NonNull
  public final Button store;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Parameter order must match the call in bind because several neighbours share a type.
   * textHistory, textView and textView2 are all TextView, so swapping them would still compile but
   * bind the wrong views.
   */
  private HotlineConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView callLogList, @NonNull TextView hold10Sec, @NonNull ImageView imageView,
      @NonNull LinearLayout lltEmptyHotlineLog, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView message, @NonNull ProgressBar pbHotlineList, @NonNull ImageButton record,
      @NonNull Button store, @NonNull TextView textHistory, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.callLogList = callLogList;
    this.hold10Sec = hold10Sec;
    this.imageView = imageView;
    this.lltEmptyHotlineLog = lltEmptyHotlineLog;
    this.lottieAnimation = lottieAnimation;
    this.message = message;
    this.pbHotlineList = pbHotlineList;
    this.record = record;
    this.store = store;
    this.textHistory = textHistory;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotlineConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotlineConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, and addView is called only when attachToParent is true. A null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.hotline_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotlineConnectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.call_log_list;
      RecyclerView callLogList = ViewBindings.findChildViewById(rootView, id);
      if (callLogList == null) {
        break missingId;
      }

      // The ID hold_10_sec maps to the field hold10Sec: the underscores are dropped and the digits
      // stay as they are.
      id = R.id.hold_10_sec;
      TextView hold10Sec = ViewBindings.findChildViewById(rootView, id);
      if (hold10Sec == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lltEmptyHotlineLog;
      LinearLayout lltEmptyHotlineLog = ViewBindings.findChildViewById(rootView, id);
      if (lltEmptyHotlineLog == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pbHotlineList;
      ProgressBar pbHotlineList = ViewBindings.findChildViewById(rootView, id);
      if (pbHotlineList == null) {
        break missingId;
      }

      id = R.id.record;
      ImageButton record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.store;
      Button store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.text_history;
      TextView textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All twelve lookups succeeded here, so every public field is non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new HotlineConnectBinding((ConstraintLayout) rootView, callLogList, hold10Sec,
          imageView, lltEmptyHotlineLog, lottieAnimation, message, pbHotlineList, record, store,
          textHistory, textView, textView2);
    }
    // For example, a layout lacking pbHotlineList passes the first six lookups, sets id to
    // R.id.pbHotlineList, breaks, and throws with a message ending in id/pbHotlineList. record,
    // store and the three later text views are then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
