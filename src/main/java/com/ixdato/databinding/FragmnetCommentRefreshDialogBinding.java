/*
 * Binds the four required children of the fragmnet_comment_refresh_dialog layout to typed fields,
 * with a LinearLayout at the root. inflate builds the layout, optionally attaches it, and passes
 * it to bind; bind can also wrap a view inflated elsewhere. Lookups run in field order and stop at
 * the first missing ID, which is turned into an exception naming it.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmnetCommentRefreshDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as LinearLayout, not Button, so without a cast only View and ViewGroup methods
   * and listeners are available on it.
   */
  @NonNull
  public final LinearLayout btnReorderComment;

  @NonNull
  public final TextView tvAlternativeComment;

  @NonNull
  public final TextView tvAlternativeCommentTag;

  @NonNull
  public final TextView tvCommentType;

  private FragmnetCommentRefreshDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnReorderComment, @NonNull TextView tvAlternativeComment,
      @NonNull TextView tvAlternativeCommentTag, @NonNull TextView tvCommentType) {
    this.rootView = rootView;
    this.btnReorderComment = btnReorderComment;
    this.tvAlternativeComment = tvAlternativeComment;
    this.tvAlternativeCommentTag = tvAlternativeCommentTag;
    this.tvCommentType = tvCommentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetCommentRefreshDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetCommentRefreshDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragmnet_comment_refresh_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetCommentRefreshDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnReorderComment;
      LinearLayout btnReorderComment = ViewBindings.findChildViewById(rootView, id);
      if (btnReorderComment == null) {
        break missingId;
      }

      id = R.id.tvAlternativeComment;
      TextView tvAlternativeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeComment == null) {
        break missingId;
      }

      id = R.id.tvAlternativeCommentTag;
      TextView tvAlternativeCommentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeCommentTag == null) {
        break missingId;
      }

      id = R.id.tvCommentType;
      TextView tvCommentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a view whose root is not a LinearLayout
      // throws ClassCastException even after all four children were found.
      return new FragmnetCommentRefreshDialogBinding((LinearLayout) rootView, btnReorderComment,
          tvAlternativeComment, tvAlternativeCommentTag, tvCommentType);
    }
    // id still holds the ID that failed. For example, a missing tvAlternativeCommentTag yields a
    // message ending in id/tvAlternativeCommentTag, and tvCommentType is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
