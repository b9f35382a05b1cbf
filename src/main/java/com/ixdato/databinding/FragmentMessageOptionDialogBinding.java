/*
 * Binds the two delete buttons of the fragment_message_option_dialog layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind, which looks up
 * btnDeleteForEveryone and then btnDeleteForMe, and throws NullPointerException naming the first
 * id it cannot find, so every instance holds both buttons.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentMessageOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteForEveryone;

  @NonNull
  public final Button btnDeleteForMe;

  private FragmentMessageOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteForEveryone, @NonNull Button btnDeleteForMe) {
    this.rootView = rootView;
    this.btnDeleteForEveryone = btnDeleteForEveryone;
    this.btnDeleteForMe = btnDeleteForMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If neither button exists, the message names btnDeleteForEveryone, because it is checked
    // first and the break skips the second lookup.
    missingId: {
      id = R.id.btnDeleteForEveryone;
      Button btnDeleteForEveryone = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteForEveryone == null) {
        break missingId;
      }

      id = R.id.btnDeleteForMe;
      Button btnDeleteForMe = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteForMe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and this happens
      // only after both buttons were found.
      return new FragmentMessageOptionDialogBinding((LinearLayout) rootView, btnDeleteForEveryone,
          btnDeleteForMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
