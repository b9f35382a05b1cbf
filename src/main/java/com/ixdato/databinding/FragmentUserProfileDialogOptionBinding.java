/*
 * Binds the fragment_user_profile_dialog_option layout, whose root is a ConstraintLayout holding
 * btnBlock, btnReport and btnUnfollow. inflate creates the tree and feeds its root to bind. bind
 * checks the buttons in that order and returns a binding with all three, or throws naming the
 * first one it could not find.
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

public final class FragmentUserProfileDialogOptionBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, so whatever is shown is the tree the button fields were
   * resolved from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnUnfollow;

  private FragmentUserProfileDialogOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlock, @NonNull Button btnReport, @NonNull Button btnUnfollow) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnReport = btnReport;
    this.btnUnfollow = btnUnfollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout params,
    // while bind still gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_user_profile_dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileDialogOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnUnfollow;
      Button btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      return new FragmentUserProfileDialogOptionBinding((ConstraintLayout) rootView, btnBlock,
          btnReport, btnUnfollow);
    }
    // Example: with btnBlock present and btnReport missing, the break leaves id at R.id.btnReport
    // and btnUnfollow is never searched, so the message names only btnReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
