/*
 * Binds the hotline_buy_coins layout to typed fields: a cancel button, a free-coins container, a
 * no-coins text and a RecyclerView of purchasable items. inflate creates the view tree and hands
 * it to bind, which looks up the four children in order. The binding sets no adapter or listeners;
 * it only stores the references.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class HotlineBuyCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final LinearLayout freeCoins;

  @NonNull
  public final TextView hotlineTextNoCoins;

  /**
   * This binding sets no adapter on the list; it only holds the reference found in the layout.
   */
  @NonNull
  public final RecyclerView rvPurchasableItems;

  private HotlineBuyCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cancel,
      @NonNull LinearLayout freeCoins, @NonNull TextView hotlineTextNoCoins,
      @NonNull RecyclerView rvPurchasableItems) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.freeCoins = freeCoins;
    this.hotlineTextNoCoins = hotlineTextNoCoins;
    this.rvPurchasableItems = rvPurchasableItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotlineBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotlineBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hotline_buy_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotlineBuyCoinsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.free_coins;
      LinearLayout freeCoins = ViewBindings.findChildViewById(rootView, id);
      if (freeCoins == null) {
        break missingId;
      }

      id = R.id.hotline_text_no_coins;
      TextView hotlineTextNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (hotlineTextNoCoins == null) {
        break missingId;
      }

      id = R.id.rv_purchasable_items;
      // This is the last required lookup; passing it means every field of the binding is non-null,
      // matching the @NonNull annotations.
      RecyclerView rvPurchasableItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasableItems == null) {
        break missingId;
      }

      return new HotlineBuyCoinsBinding((ConstraintLayout) rootView, cancel, freeCoins,
          hotlineTextNoCoins, rvPurchasableItems);
    }
    // For example, a layout with cancel and free_coins but no hotline_text_no_coins throws with a
    // message ending in id/hotline_text_no_coins, and rv_purchasable_items is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
