/*
 * Binds the discover-user option dialog layout, whose root is a LinearLayout holding three buttons
 * and a divider. Callers create the binding with inflate, which delegates to bind, or call bind on
 * an existing root. bind requires every one of the four ids to be present below the root and fails
 * on the first that is not.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.DividerView;
import com.google.android.material.button.MaterialButton;

public final class FragmentDiscoverUserOptionDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the given root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShowAllUser;

  @NonNull
  public final MaterialButton btnShowDate;

  @NonNull
  public final MaterialButton btnShowDoppelmates;

  @NonNull
  public final DividerView dvDoppelmates;

  private FragmentDiscoverUserOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShowAllUser, @NonNull MaterialButton btnShowDate,
      @NonNull MaterialButton btnShowDoppelmates, @NonNull DividerView dvDoppelmates) {
    this.rootView = rootView;
    this.btnShowAllUser = btnShowAllUser;
    this.btnShowDate = btnShowDate;
    this.btnShowDoppelmates = btnShowDoppelmates;
    this.dvDoppelmates = dvDoppelmates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverUserOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverUserOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent controls attachment through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_user_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverUserOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing btnShowDoppelmates, for example, exits with id set to R.id.btnShowDoppelmates
    // after btnShowAllUser and btnShowDate were found; dvDoppelmates is then never searched.
    missingId: {
      id = R.id.btnShowAllUser;
      MaterialButton btnShowAllUser = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllUser == null) {
        break missingId;
      }

      id = R.id.btnShowDate;
      MaterialButton btnShowDate = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDate == null) {
        break missingId;
      }

      id = R.id.btnShowDoppelmates;
      MaterialButton btnShowDoppelmates = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDoppelmates == null) {
        break missingId;
      }

      id = R.id.dvDoppelmates;
      DividerView dvDoppelmates = ViewBindings.findChildViewById(rootView, id);
      if (dvDoppelmates == null) {
        break missingId;
      }

      // Reached only when all four views were found; throws ClassCastException if rootView is not
      // a LinearLayout.
      return new FragmentDiscoverUserOptionDialogBinding((LinearLayout) rootView, btnShowAllUser,
          btnShowDate, btnShowDoppelmates, dvDoppelmates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
