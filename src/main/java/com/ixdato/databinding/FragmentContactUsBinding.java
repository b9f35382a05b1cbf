/*
 * Gives typed access to the six views of the contact-us layout. inflate creates the hierarchy and
 * passes its root to bind. bind finds each view by id in a fixed order and stops with an exception
 * naming the first one it cannot find. Only when all six are present does the private constructor
 * build the object.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is cast from the argument to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddScreenshot;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final EditText etContactUs;

  @NonNull
  public final ImageView ivShowScreenShot;

  @NonNull
  public final TextView labelAddScreenShot;

  @NonNull
  public final MaterialToolbar toolbarContactUs;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddScreenshot, @NonNull Button btnContactUs,
      @NonNull EditText etContactUs, @NonNull ImageView ivShowScreenShot,
      @NonNull TextView labelAddScreenShot, @NonNull MaterialToolbar toolbarContactUs) {
    this.rootView = rootView;
    this.btnAddScreenshot = btnAddScreenshot;
    this.btnContactUs = btnContactUs;
    this.etContactUs = etContactUs;
    this.ivShowScreenShot = ivShowScreenShot;
    this.labelAddScreenShot = labelAddScreenShot;
    this.toolbarContactUs = toolbarContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root itself. Attaching happens next only on
    // request, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after a break can name it.
    int id;
    // A failed lookup breaks to the code after this block. The return inside is reached only if
    // every view is found.
    missingId: {
      id = R.id.btnAddScreenshot;
      MaterialButton btnAddScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnAddScreenshot == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.etContactUs;
      EditText etContactUs = ViewBindings.findChildViewById(rootView, id);
      if (etContactUs == null) {
        break missingId;
      }

      id = R.id.ivShowScreenShot;
      ImageView ivShowScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivShowScreenShot == null) {
        break missingId;
      }

      id = R.id.labelAddScreenShot;
      TextView labelAddScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (labelAddScreenShot == null) {
        break missingId;
      }

      id = R.id.toolbarContactUs;
      MaterialToolbar toolbarContactUs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContactUs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, btnAddScreenshot,
          btnContactUs, etContactUs, ivShowScreenShot, labelAddScreenShot, toolbarContactUs);
    }
    // For example, a missing etContactUs yields a message ending in package:id/etContactUs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
