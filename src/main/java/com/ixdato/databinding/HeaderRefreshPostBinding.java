/*
 * Binds the header_refresh_post layout, a RelativeLayout holding one required ProgressBar, to
 * typed fields. inflate creates the view and delegates to bind, which finds pbPost and wraps it
 * together with the root.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class HeaderRefreshPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbPost;

  private HeaderRefreshPostBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbPost) {
    this.rootView = rootView;
    this.pbPost = pbPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRefreshPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRefreshPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it afterwards, only when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.header_refresh_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRefreshPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.pbPost;
      // With a single required child, this lookup is the only case that can reach the exception
      // below.
      ProgressBar pbPost = ViewBindings.findChildViewById(rootView, id);
      if (pbPost == null) {
        break missingId;
      }

      // The root is cast: a root that is not a RelativeLayout throws ClassCastException rather
      // than the missing-view error.
      return new HeaderRefreshPostBinding((RelativeLayout) rootView, pbPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
