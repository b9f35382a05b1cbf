/*
 * Binds the views of the fragment_welcome layout to typed fields so callers can reach them without
 * repeated lookups. Callers either call inflate, which builds the layout and hands it to bind, or
 * call bind directly on a view they already inflated. bind finds each required child by ID in a
 * fixed order and stops at the first one that is absent. Once built, the binding only holds the
 * references and never changes them.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnWelcome;

  @NonNull
  public final ImageView ivIxdatoLogo;

  @NonNull
  public final TextView tvIxdatoTag;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull Button btnWelcome, @NonNull ImageView ivIxdatoLogo,
      @NonNull TextView tvIxdatoTag, @NonNull ConstraintLayout welcomeLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnWelcome = btnWelcome;
    this.ivIxdatoLogo = ivIxdatoLogo;
    this.tvIxdatoTag = tvIxdatoTag;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, and the view is added afterwards only when asked. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnWelcome;
      Button btnWelcome = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcome == null) {
        break missingId;
      }

      id = R.id.ivIxdatoLogo;
      ImageView ivIxdatoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIxdatoLogo == null) {
        break missingId;
      }

      id = R.id.tvIxdatoTag;
      TextView tvIxdatoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIxdatoTag == null) {
        break missingId;
      }

      // welcomeLayout is not searched for: it is the root itself, so welcomeLayout and getRoot
      // return the same object. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout welcomeLayout = (ConstraintLayout) rootView;

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnLogin, btnWelcome,
          ivIxdatoLogo, tvIxdatoTag, welcomeLayout);
    }
    // This is reached only through break, so id names the first missing view. For example, if
    // btnLogin is found but btnWelcome is not, the message ends in id/btnWelcome and the later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
