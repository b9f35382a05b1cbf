/*
 * Binds the fragment_states layout, whose root is a MaterialCardView holding a search view and a
 * RecyclerView, to typed fields. inflate builds the tree and passes its root to bind. bind finds
 * both children by id and either returns a binding with all of them set or throws, naming the
 * first one that is absent.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentStatesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SearchView searchStatesSv;

  @NonNull
  public final RecyclerView statesRv;

  private FragmentStatesBinding(@NonNull MaterialCardView rootView,
      @NonNull SearchView searchStatesSv, @NonNull RecyclerView statesRv) {
    this.rootView = rootView;
    this.searchStatesSv = searchStatesSv;
    this.statesRv = statesRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // Attaching then happens by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A miss breaks out of this block to the shared error path and skips the constructor; if
    // searchStatesSv is absent, statesRv is never looked up.
    missingId: {
      id = R.id.searchStatesSv;
      SearchView searchStatesSv = ViewBindings.findChildViewById(rootView, id);
      if (searchStatesSv == null) {
        break missingId;
      }

      id = R.id.statesRv;
      RecyclerView statesRv = ViewBindings.findChildViewById(rootView, id);
      if (statesRv == null) {
        break missingId;
      }

      return new FragmentStatesBinding((MaterialCardView) rootView, searchStatesSv, statesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
