/*
 * Wraps the modal_bottom_sheet_message_react layout and keeps typed references to its
 * ConstraintLayout root and its nine named child views. Both inflate overloads end in bind. bind
 * looks up every required child by id in a fixed order and builds the instance only after all of
 * them are found. If a child is missing, binding ends with a NullPointerException that names the
 * resource, so the layout file and this class must keep the same ids. All fields are final and set
 * once in the private constructor, so a binding always reflects the view tree it was built from.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ModalBottomSheetMessageReactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageButton btnDisplayEmojiList;

  @NonNull
  public final AppCompatButton btnForward;

  @NonNull
  public final AppCompatButton btnReply;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout flCopySave;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final View topDivider;

  private ModalBottomSheetMessageReactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCopy, @NonNull AppCompatButton btnDelete,
      @NonNull ImageButton btnDisplayEmojiList, @NonNull AppCompatButton btnForward,
      @NonNull AppCompatButton btnReply, @NonNull AppCompatButton btnSave,
      @NonNull FrameLayout flCopySave, @NonNull LinearLayout llEmoji, @NonNull View topDivider) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnDisplayEmojiList = btnDisplayEmojiList;
    this.btnForward = btnForward;
    this.btnReply = btnReply;
    this.btnSave = btnSave;
    this.flCopySave = flCopySave;
    this.llEmoji = llEmoji;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetMessageReactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated tree gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetMessageReactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the inflated view itself rather
    // than the parent. The parent is still used to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_message_react, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetMessageReactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the lookup tried most recently, so any break out of this block
    // leaves it naming the failed view. For example, if btnCopy is found but btnDelete is not, id
    // is R.id.btnDelete at the break, and the later lookups never run.
    missingId: {
      id = R.id.btnCopy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDisplayEmojiList;
      ImageButton btnDisplayEmojiList = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayEmojiList == null) {
        break missingId;
      }

      id = R.id.btnForward;
      AppCompatButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnReply;
      AppCompatButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flCopySave;
      FrameLayout flCopySave = ViewBindings.findChildViewById(rootView, id);
      if (flCopySave == null) {
        break missingId;
      }

      id = R.id.llEmoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ModalBottomSheetMessageReactBinding((ConstraintLayout) rootView, btnCopy,
          btnDelete, btnDisplayEmojiList, btnForward, btnReply, btnSave, flCopySave, llEmoji,
          topDivider);
    }
    // Turns the numeric id that failed into its full resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
