/*
 * Binds the LinearLayout root of item_hotline_add_time to its three children: a button, an
 * ImageView and a TextView. Both inflate overloads inflate detached, add the view to parent only
 * when asked, and then call bind. bind resolves the children in order and throws on the first
 * missing one. The children are final fields set at construction, so an instance maps to exactly
 * one inflated view tree.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ItemHotlineAddTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTime;

  @NonNull
  public final ImageView ivCoinImg;

  @NonNull
  public final TextView noCoins;

  private ItemHotlineAddTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddTime,
      @NonNull ImageView ivCoinImg, @NonNull TextView noCoins) {
    this.rootView = rootView;
    this.btnAddTime = btnAddTime;
    this.ivCoinImg = ivCoinImg;
    this.noCoins = noCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotlineAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotlineAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes layout params; attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.item_hotline_add_time, parent, false);
    // Requires a non-null parent when true; the one-argument inflate passes null with false and
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotlineAddTimeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup that fails breaks out with id naming that view, so the throw below reports
    // exactly which child is absent.
    missingId: {
      // The field is btnAddTime but the layout ID is btn_add_time, so renaming either one must
      // keep this lookup matching the layout.
      id = R.id.btn_add_time;
      Button btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.ivCoinImg;
      ImageView ivCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImg == null) {
        break missingId;
      }

      id = R.id.noCoins;
      TextView noCoins = ViewBindings.findChildViewById(rootView, id);
      if (noCoins == null) {
        break missingId;
      }

      // The cast expects the root of item_hotline_add_time to be a LinearLayout.
      return new ItemHotlineAddTimeBinding((LinearLayout) rootView, btnAddTime, ivCoinImg, noCoins);
    }
    // Suppose the layout lacks noCoins. The first two checks pass, id ends as R.id.noCoins, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
