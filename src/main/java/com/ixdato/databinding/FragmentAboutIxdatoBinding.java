package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_about_ixdato with thirteen required children. btnPrivacyPolicy and
 * btntermsAndCondition are typed TextView, so Button-only calls on them will not compile.
 */
public final class FragmentAboutIxdatoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnFacebook;

  public final Button btnInstagram;

  public final Button btnLinkedin;

  /**
   * Although it is named like a button, click listeners still work on it because they are View
   * methods.
   */
  public final TextView btnPrivacyPolicy;

  public final Button btnTwitter;

  public final TextView btntermsAndCondition;

  public final ImageView ivAppLogo;

  /**
   * Only the container itself is bound; nothing here reaches into its children.
   */
  public final LinearLayout linksll;

  /**
   * Typed as MaterialToolbar, so toolbar features such as the navigation icon and menu are
   * available without a cast.
   */
  public final MaterialToolbar toolbarAbout;

  public final TextView tvAppCopyright;

  public final TextView tvAppName;

  public final TextView tvAppVersion;

  public final TextView websiteTxtView;

  private FragmentAboutIxdatoBinding(ConstraintLayout rootView,
      Button btnFacebook, Button btnInstagram, Button btnLinkedin,
      TextView btnPrivacyPolicy, Button btnTwitter,
      TextView btntermsAndCondition, ImageView ivAppLogo,
      LinearLayout linksll, MaterialToolbar toolbarAbout,
      TextView tvAppCopyright, TextView tvAppName, TextView tvAppVersion,
      TextView websiteTxtView) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnLinkedin = btnLinkedin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTwitter = btnTwitter;
    this.btntermsAndCondition = btntermsAndCondition;
    this.ivAppLogo = ivAppLogo;
    this.linksll = linksll;
    this.toolbarAbout = toolbarAbout;
    this.tvAppCopyright = tvAppCopyright;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.websiteTxtView = websiteTxtView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAboutIxdatoBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's own layout width and height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentAboutIxdatoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root rather than the parent, which is the
    // view bind must receive; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_about_ixdato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutIxdatoBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      Button btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnLinkedin;
      Button btnLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedin == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      // Looked up as TextView, the type the field declares; a Button in the layout would still
      // match, since Button extends TextView.
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      Button btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btntermsAndCondition;
      TextView btntermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (btntermsAndCondition == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.linksll;
      LinearLayout linksll = ViewBindings.findChildViewById(rootView, id);
      if (linksll == null) {
        break missingId;
      }

      id = R.id.toolbarAbout;
      MaterialToolbar toolbarAbout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbout == null) {
        break missingId;
      }

      // This is the only snake_case ID in the layout, and the field name tvAppCopyright is its
      // camel-case form.
      id = R.id.tv_app_copyright;
      TextView tvAppCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCopyright == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.websiteTxtView;
      // websiteTxtView is checked last, so its absence is reported only after all twelve earlier
      // lookups succeed.
      TextView websiteTxtView = ViewBindings.findChildViewById(rootView, id);
      if (websiteTxtView == null) {
        break missingId;
      }

      // The cast requires the fragment_about_ixdato root to be a ConstraintLayout. Argument
      // order must match the private constructor; several arguments share a type, so a swap there
      // would still compile.
      return new FragmentAboutIxdatoBinding((ConstraintLayout) rootView, btnFacebook,
          btnInstagram, btnLinkedin, btnPrivacyPolicy, btnTwitter, btntermsAndCondition, ivAppLogo,
          linksll, toolbarAbout, tvAppCopyright, tvAppName, tvAppVersion, websiteTxtView);
    }
    // id still holds the failing lookup's ID; for example, with the first four views present and
    // btnTwitter absent it is R.id.btnTwitter, and getResourceName yields a full name ending in
    // id/btnTwitter.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so callers need no try block, and a layout
    // missing any view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
