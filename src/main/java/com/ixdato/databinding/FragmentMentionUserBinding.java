/*
 * Binds fragment_mention_user, a FrameLayout root whose single required child is the RecyclerView
 * rvMentionUser. inflate builds the tree, optionally adds it to a given parent, and passes it to
 * bind. bind finds the list or throws NullPointerException naming its id.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentMentionUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMentionUser;

  private FragmentMentionUserBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMentionUser) {
    this.rootView = rootView;
    this.rvMentionUser = rvMentionUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent, yet
    // returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mention_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentionUserBinding bind(@NonNull View rootView) {
    // The id is stored first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvMentionUser;
      RecyclerView rvMentionUser = ViewBindings.findChildViewById(rootView, id);
      if (rvMentionUser == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMentionUserBinding((FrameLayout) rootView, rvMentionUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
