/*
 * Binds the fragment_update_password layout's toolbar, two buttons, three text inputs and two
 * input layouts to the final fields of one object. inflate inflates the layout detached,
 * optionally adds it to a parent, then calls bind, which looks up the eight views by id in a fixed
 * order. Either every lookup succeeds and the constructor receives them all, or the first failure
 * ends the call with an exception, so no instance carries a null view.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, while btnUpdatePassword is a plain Button. The lookups below assign to
   * the same types, so a view of another class at either id throws ClassCastException inside bind.
   */
  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final Button btnUpdatePassword;

  @NonNull
  public final TextInputEditText etCurrentPwd;

  @NonNull
  public final TextInputEditText etNewConfirmPwd;

  @NonNull
  public final TextInputEditText etNewPwd;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilError;

  @NonNull
  public final MaterialToolbar toolbarUpdatePassword;

  /**
   * Private; bind is its only caller and passes arguments already checked for null, in declaration
   * order.
   */
  private FragmentUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull Button btnUpdatePassword,
      @NonNull TextInputEditText etCurrentPwd, @NonNull TextInputEditText etNewConfirmPwd,
      @NonNull TextInputEditText etNewPwd, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilError, @NonNull MaterialToolbar toolbarUpdatePassword) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etCurrentPwd = etCurrentPwd;
    this.etNewConfirmPwd = etNewConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilError = tilError;
    this.toolbarUpdatePassword = toolbarUpdatePassword;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout attributes from the XML are not turned
    // into layout parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind needs. The manual addView then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing view jumps out of this block straight to the error path; if etNewPwd is absent,
    // tilConfirmPassword, tilError and the toolbar are never looked up.
    missingId: {
      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnUpdatePassword;
      Button btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPwd;
      TextInputEditText etCurrentPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPwd == null) {
        break missingId;
      }

      id = R.id.etNewConfirmPwd;
      TextInputEditText etNewConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      TextInputEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilError;
      TextInputLayout tilError = ViewBindings.findChildViewById(rootView, id);
      if (tilError == null) {
        break missingId;
      }

      id = R.id.toolbarUpdatePassword;
      MaterialToolbar toolbarUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdatePassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, btnForgotPassword,
          btnUpdatePassword, etCurrentPwd, etNewConfirmPwd, etNewPwd, tilConfirmPassword, tilError,
          toolbarUpdatePassword);
    }
    // Reached only through a break, with id holding the first view not found. The message gives
    // its resource name, e.g. "com.ixdato:id/tilError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
