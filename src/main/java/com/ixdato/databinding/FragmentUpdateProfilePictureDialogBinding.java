/*
 * Binds the fragment_update_profile_picture_dialog layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up btnChange and btnDelete by id,
 * then either returns a binding that holds both buttons or throws, naming the first one it could
 * not find. Callers reach the tree through getRoot and use the two public button fields directly.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentUpdateProfilePictureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnDelete;

  private FragmentUpdateProfilePictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChange, @NonNull Button btnDelete) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfilePictureDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfilePictureDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent without adding the root to it. Adding happens only in the next step, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_profile_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfilePictureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException instead of the missing-view error.
      return new FragmentUpdateProfilePictureDialogBinding((ConstraintLayout) rootView, btnChange,
          btnDelete);
    }
    // Example: if btnChange is found but btnDelete is not, id still holds R.id.btnDelete here, so
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
