/*
 * Binds the layout_badge_check layout, whose one required child is an ImageFilterView, onto a
 * parent that already exists. inflate adds the layout's content straight into parent and then
 * binds parent itself, so getRoot returns that parent rather than a new root.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class LayoutBadgeCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView ivCheck;

  private LayoutBadgeCheckBinding(@NonNull View rootView, @NonNull ImageFilterView ivCheck) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException naming parent. The two-argument inflate below
    // attaches into parent, and the binding is then built on it, so the binding cannot exist
    // without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_badge_check, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBadgeCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivCheck is not found under the root, control skips the return and the exception reports
    // the resource name of ivCheck.
    missingId: {
      id = R.id.ivCheck;
      ImageFilterView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new LayoutBadgeCheckBinding(rootView, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
