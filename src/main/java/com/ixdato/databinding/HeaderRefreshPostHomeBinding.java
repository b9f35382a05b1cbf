/*
 * Binds the header_refresh_post_home layout, a ConstraintLayout with a refresh image and a text
 * label, to typed fields. inflate builds the view and passes it to bind, which checks the two
 * children in order and builds the binding only when both exist. Field names are the snake_case
 * IDs in camelCase, so iv_refresh becomes ivRefresh.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class HeaderRefreshPostHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvRefreshTag;

  private HeaderRefreshPostHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull TextView tvRefreshTag) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.tvRefreshTag = tvRefreshTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRefreshPostHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRefreshPostHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means parent only supplies layout params. Attaching is done by addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.header_refresh_post_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRefreshPostHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // This is reached only once ivRefresh is found, so a layout missing both views is reported
      // as missing iv_refresh.
      id = R.id.tv_refresh_tag;
      TextView tvRefreshTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTag == null) {
        break missingId;
      }

      return new HeaderRefreshPostHomeBinding((ConstraintLayout) rootView, ivRefresh, tvRefreshTag);
    }
    // getResourceName returns the full package:type/entry name. For example, the message ends in
    // id/tv_refresh_tag when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
