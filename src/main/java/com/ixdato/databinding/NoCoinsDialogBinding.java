/*
 * Binds the no_coins_dialog layout and exposes its two buttons, close button, guideline, image and
 * two text views under a ConstraintLayout root. Either inflate overload passes the new tree to
 * bind. bind checks each child by id in a fixed order and builds the instance only after every one
 * is present; otherwise it throws a NullPointerException naming the missing id. The field names
 * are camelCase forms of the snake_case resource ids, so a rename in the layout must be matched
 * here.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class NoCoinsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyCoins;

  @NonNull
  public final ImageButton cancel;

  /**
   * The Guideline only positions other views, yet bind still requires it to be present in the
   * tree.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final Button freeCoins;

  @NonNull
  public final TextView textBuyCoins;

  @NonNull
  public final TextView textNoCoins;

  private NoCoinsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyCoins,
      @NonNull ImageButton cancel, @NonNull Guideline centerVertical, @NonNull ImageView diamond,
      @NonNull Button freeCoins, @NonNull TextView textBuyCoins, @NonNull TextView textNoCoins) {
    this.rootView = rootView;
    this.buyCoins = buyCoins;
    this.cancel = cancel;
    this.centerVertical = centerVertical;
    this.diamond = diamond;
    this.freeCoins = freeCoins;
    this.textBuyCoins = textBuyCoins;
    this.textNoCoins = textNoCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCoinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned. When attachToParent is true,
    // parent must be non-null, because it is used on the next line.
    View root = inflater.inflate(R.layout.no_coins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCoinsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The seven lookups run from buy_coins through text_no_coins. If both diamond and free_coins
    // are absent, only diamond is reported, because the first break skips the remaining lookups.
    missingId: {
      id = R.id.buy_coins;
      Button buyCoins = ViewBindings.findChildViewById(rootView, id);
      if (buyCoins == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The resource id is center_vertical while the field is centerVertical, so search by the
      // snake_case id when tracing this view in the layout.
      id = R.id.center_vertical;
      Guideline centerVertical = ViewBindings.findChildViewById(rootView, id);
      if (centerVertical == null) {
        break missingId;
      }

      id = R.id.diamond;
      ImageView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.free_coins;
      Button freeCoins = ViewBindings.findChildViewById(rootView, id);
      if (freeCoins == null) {
        break missingId;
      }

      id = R.id.text_buy_coins;
      TextView textBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCoins == null) {
        break missingId;
      }

      id = R.id.text_no_coins;
      TextView textNoCoins = ViewBindings.findChildViewById(rootView, id);
      if (textNoCoins == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new NoCoinsDialogBinding((ConstraintLayout) rootView, buyCoins, cancel, centerVertical,
          diamond, freeCoins, textBuyCoins, textNoCoins);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
