/*
 * Holds typed references to the views of the fragment_posts layout, whose ConstraintLayout root is
 * exposed both as the root and as clPostParent. Six child views are looked up: an image, a
 * LinearLayout, a progress bar, a RecyclerView, a SpringView and a text view. Inflating goes
 * through bind, which checks each child by id in order and throws a NullPointerException naming
 * the first id it cannot find. Because of that check, every public field of a returned instance is
 * non-null.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.liaoinstan.springview.widget.SpringView;

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPostParent;

  @NonNull
  public final ImageView ivNoPost;

  @NonNull
  public final LinearLayout llNoPost;

  @NonNull
  public final ProgressBar pbPost;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvNoPost;

  private FragmentPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostParent, @NonNull ImageView ivNoPost,
      @NonNull LinearLayout llNoPost, @NonNull ProgressBar pbPost, @NonNull RecyclerView rvPosts,
      @NonNull SpringView springView, @NonNull TextView tvNoPost) {
    this.rootView = rootView;
    this.clPostParent = clPostParent;
    this.ivNoPost = ivNoPost;
    this.llNoPost = llNoPost;
    this.pbPost = pbPost;
    this.rvPosts = rvPosts;
    this.springView = springView;
    this.tvNoPost = tvNoPost;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root view. When attachToParent
    // is true the parent is attached afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivNoPost, llNoPost, pbPost, rvPosts, springView, tvNoPost. If
    // several are missing, only the first one in this order is reported.
    missingId: {
      // This is a cast of the root, not a lookup, so it cannot take the missing-id path. A root
      // that is not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clPostParent = (ConstraintLayout) rootView;

      id = R.id.ivNoPost;
      ImageView ivNoPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPost == null) {
        break missingId;
      }

      id = R.id.llNoPost;
      LinearLayout llNoPost = ViewBindings.findChildViewById(rootView, id);
      if (llNoPost == null) {
        break missingId;
      }

      id = R.id.pbPost;
      ProgressBar pbPost = ViewBindings.findChildViewById(rootView, id);
      if (pbPost == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.springView;
      // SpringView is a third-party widget; the generic findChildViewById infers it from the
      // assignment, so a view with this id of another class fails with ClassCastException rather
      // than a missing-id error.
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.tvNoPost;
      TextView tvNoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPost == null) {
        break missingId;
      }

      // rootView and clPostParent are passed the same object, so both fields refer to one view.
      return new FragmentPostsBinding((ConstraintLayout) rootView, clPostParent, ivNoPost, llNoPost,
          pbPost, rvPosts, springView, tvNoPost);
    }
    // Only reached after a break; id still holds the id that failed, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
