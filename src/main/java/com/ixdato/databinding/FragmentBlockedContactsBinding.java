/*
 * Binds the fragment_blocked_contacts layout: a LinearLayout root with an empty-state layout, a
 * progress bar, a list and a nested toolbar layout. inflate builds the tree and calls bind. bind
 * finds the three plain views by id, then finds the toolbar's root view and wraps it in its own
 * LayoutToolbarSecondaryBinding. Any view not found ends bind with a NullPointerException naming
 * its id, so a returned binding has every field set.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentBlockedContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoBlock;

  @NonNull
  public final ProgressBar pbBloc;

  @NonNull
  public final RecyclerView rvBlockedContacts;

  /**
   * A nested binding rather than a view, built in bind from the view found under
   * toolbar_secondary.
   */
  @NonNull
  public final LayoutToolbarSecondaryBinding toolbarSecondary;

  private FragmentBlockedContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoBlock, @NonNull ProgressBar pbBloc,
      @NonNull RecyclerView rvBlockedContacts,
      @NonNull LayoutToolbarSecondaryBinding toolbarSecondary) {
    this.rootView = rootView;
    this.llNoBlock = llNoBlock;
    this.pbBloc = pbBloc;
    this.rvBlockedContacts = rvBlockedContacts;
    this.toolbarSecondary = toolbarSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_blocked_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedContactsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.llNoBlock;
      LinearLayout llNoBlock = ViewBindings.findChildViewById(rootView, id);
      if (llNoBlock == null) {
        break missingId;
      }

      id = R.id.pbBloc;
      ProgressBar pbBloc = ViewBindings.findChildViewById(rootView, id);
      if (pbBloc == null) {
        break missingId;
      }

      id = R.id.rvBlockedContacts;
      RecyclerView rvBlockedContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedContacts == null) {
        break missingId;
      }

      // The view found under toolbar_secondary is not stored directly. It is the root handed to
      // the nested binding a few lines below.
      id = R.id.toolbar_secondary;
      View toolbarSecondary = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondary == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind only ever receives a found view. Its
      // result, not the raw view, is what the field holds.
      LayoutToolbarSecondaryBinding binding_toolbarSecondary = LayoutToolbarSecondaryBinding.bind(toolbarSecondary);

      return new FragmentBlockedContactsBinding((LinearLayout) rootView, llNoBlock, pbBloc,
          rvBlockedContacts, binding_toolbarSecondary);
    }
    // If pbBloc is missing, for example, id holds R.id.pbBloc here and the message names that id;
    // llNoBlock had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
