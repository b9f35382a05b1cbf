/*
 * Binds the LinearLayout root of item_inapp_purchasable_item to a buy button, an ImageView and a
 * TextView. The inflate overloads inflate detached, optionally add the view to parent, and then
 * delegate to bind. bind resolves the three children in order and throws on the first missing one.
 * The child IDs ivCoinImg and noCoins match those in ItemHotlineAddTimeBinding, but each class
 * looks them up in its own layout.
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

public final class ItemInappPurchasableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivCoinImg;

  @NonNull
  public final TextView noCoins;

  private ItemInappPurchasableItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView ivCoinImg, @NonNull TextView noCoins) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivCoinImg = ivCoinImg;
    this.noCoins = noCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInappPurchasableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInappPurchasableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent contributes layout params, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.item_inapp_purchasable_item, parent, false);
    // When true, parent must be non-null or addView throws; the single-argument inflate never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInappPurchasableItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to that view's ID, so later lookups are skipped
    // and the throw names the missing one.
    missingId: {
      // The field is btnBuy but the layout ID is btn_buy, so the lookup depends on the layout
      // keeping that ID.
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      // The cast expects the root of this layout to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ItemInappPurchasableItemBinding((LinearLayout) rootView, btnBuy, ivCoinImg, noCoins);
    }
    // Suppose btn_buy is missing. The block exits at the first check, and the message names
    // btn_buy, not the other two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
