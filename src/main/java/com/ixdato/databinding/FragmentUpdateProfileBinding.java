/*
 * Binds the fragment_update_profile layout, whose root is a ScrollView, to its root plus 26 typed
 * fields: text inputs, autocomplete inputs, their input layouts, buttons, images, labels and a
 * chip group. inflate inflates the layout detached, attaches it if asked and passes the root to
 * bind. bind looks up every view by id in a fixed order and stores the id before each lookup, so
 * any miss breaks to a shared path that throws with that view's resource name. Only when all 26
 * lookups succeed is the constructor called, so every public field of an instance is non-null.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdateProfileBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnAddInterest;

  /**
   * A plain Button, unlike btnAddInterest; a MaterialButton at this id would still bind, because
   * it extends Button.
   */
  @NonNull
  public final Button btnUpdateProfile;

  /**
   * Only the group itself is bound; bind looks up none of the chips inside it.
   */
  @NonNull
  public final ChipGroup chipGroupUpdateProfile;

  @NonNull
  public final TextInputEditText etUpdateBio;

  @NonNull
  public final TextInputEditText etUpdateBirthTime;

  @NonNull
  public final TextInputEditText etUpdateCity;

  /**
   * Country, gender and state are typed MaterialAutoCompleteTextView rather than
   * TextInputEditText, so callers get the AutoCompleteTextView API on them, such as setting an
   * adapter.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etUpdateCountry;

  @NonNull
  public final TextInputEditText etUpdateDob;

  @NonNull
  public final TextInputEditText etUpdateEmail;

  @NonNull
  public final TextInputEditText etUpdateFullName;

  @NonNull
  public final MaterialAutoCompleteTextView etUpdateGender;

  @NonNull
  public final MaterialAutoCompleteTextView etUpdateState;

  /**
   * ivCancel and ivVerificationStatus are plain ImageViews; bind checks only that they exist, not
   * what they display.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivVerificationStatus;

  /**
   * labelInterests, labelUpdateProfileTitle and tvEmailVerification are all declared as TextView,
   * so any TextView subclass at those ids also passes the lookup.
   */
  @NonNull
  public final TextView labelInterests;

  @NonNull
  public final TextView labelUpdateProfileTitle;

  /**
   * The nine tilUpdate* fields are TextInputLayouts, bound separately from the nine etUpdate*
   * views. The Material library shows errors and hints on the layout, while text is read from the
   * input view.
   */
  @NonNull
  public final TextInputLayout tilUpdateBio;

  @NonNull
  public final TextInputLayout tilUpdateBirthTime;

  @NonNull
  public final TextInputLayout tilUpdateCity;

  @NonNull
  public final TextInputLayout tilUpdateCountry;

  @NonNull
  public final TextInputLayout tilUpdateDob;

  @NonNull
  public final TextInputLayout tilUpdateEmail;

  @NonNull
  public final TextInputLayout tilUpdateFullName;

  @NonNull
  public final TextInputLayout tilUpdateGender;

  @NonNull
  public final TextInputLayout tilUpdateState;

  @NonNull
  public final TextView tvEmailVerification;

  /**
   * Takes 27 views in field order. Many share a type, so two TextInputLayout or TextInputEditText
   * arguments swapped in bind's call would still compile and bind the wrong views.
   */
  private FragmentUpdateProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnAddInterest, @NonNull Button btnUpdateProfile,
      @NonNull ChipGroup chipGroupUpdateProfile, @NonNull TextInputEditText etUpdateBio,
      @NonNull TextInputEditText etUpdateBirthTime, @NonNull TextInputEditText etUpdateCity,
      @NonNull MaterialAutoCompleteTextView etUpdateCountry,
      @NonNull TextInputEditText etUpdateDob, @NonNull TextInputEditText etUpdateEmail,
      @NonNull TextInputEditText etUpdateFullName,
      @NonNull MaterialAutoCompleteTextView etUpdateGender,
      @NonNull MaterialAutoCompleteTextView etUpdateState, @NonNull ImageView ivCancel,
      @NonNull ImageView ivVerificationStatus, @NonNull TextView labelInterests,
      @NonNull TextView labelUpdateProfileTitle, @NonNull TextInputLayout tilUpdateBio,
      @NonNull TextInputLayout tilUpdateBirthTime, @NonNull TextInputLayout tilUpdateCity,
      @NonNull TextInputLayout tilUpdateCountry, @NonNull TextInputLayout tilUpdateDob,
      @NonNull TextInputLayout tilUpdateEmail, @NonNull TextInputLayout tilUpdateFullName,
      @NonNull TextInputLayout tilUpdateGender, @NonNull TextInputLayout tilUpdateState,
      @NonNull TextView tvEmailVerification) {
    this.rootView = rootView;
    this.btnAddInterest = btnAddInterest;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chipGroupUpdateProfile = chipGroupUpdateProfile;
    this.etUpdateBio = etUpdateBio;
    this.etUpdateBirthTime = etUpdateBirthTime;
    this.etUpdateCity = etUpdateCity;
    this.etUpdateCountry = etUpdateCountry;
    this.etUpdateDob = etUpdateDob;
    this.etUpdateEmail = etUpdateEmail;
    this.etUpdateFullName = etUpdateFullName;
    this.etUpdateGender = etUpdateGender;
    this.etUpdateState = etUpdateState;
    this.ivCancel = ivCancel;
    this.ivVerificationStatus = ivVerificationStatus;
    this.labelInterests = labelInterests;
    this.labelUpdateProfileTitle = labelUpdateProfileTitle;
    this.tilUpdateBio = tilUpdateBio;
    this.tilUpdateBirthTime = tilUpdateBirthTime;
    this.tilUpdateCity = tilUpdateCity;
    this.tilUpdateCountry = tilUpdateCountry;
    this.tilUpdateDob = tilUpdateDob;
    this.tilUpdateEmail = tilUpdateEmail;
    this.tilUpdateFullName = tilUpdateFullName;
    this.tilUpdateGender = tilUpdateGender;
    this.tilUpdateState = tilUpdateState;
    this.tvEmailVerification = tvEmailVerification;
  }

  /**
   * Returns the root as ScrollView, narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent, while
    // the parent still supplies layout parameters. When attachToParent is true, addView below is
    // called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field declaration order, which is alphabetical by id name. A layout missing
    // both etUpdateCity and tilUpdateCity is reported as etUpdateCity, the earlier of the two.
    missingId: {
      id = R.id.btnAddInterest;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // for any id when the root is not a ViewGroup, so in that case this first lookup already
      // fails.
      MaterialButton btnAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInterest == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.chipGroupUpdateProfile;
      ChipGroup chipGroupUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupUpdateProfile == null) {
        break missingId;
      }

      id = R.id.etUpdateBio;
      TextInputEditText etUpdateBio = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateBio == null) {
        break missingId;
      }

      id = R.id.etUpdateBirthTime;
      TextInputEditText etUpdateBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateBirthTime == null) {
        break missingId;
      }

      id = R.id.etUpdateCity;
      TextInputEditText etUpdateCity = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateCity == null) {
        break missingId;
      }

      // Lookups are generic, so the type is checked at the assignment. A view at this id that is
      // not a MaterialAutoCompleteTextView throws ClassCastException here, before the remaining
      // lookups run.
      id = R.id.etUpdateCountry;
      MaterialAutoCompleteTextView etUpdateCountry = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateCountry == null) {
        break missingId;
      }

      id = R.id.etUpdateDob;
      TextInputEditText etUpdateDob = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateDob == null) {
        break missingId;
      }

      id = R.id.etUpdateEmail;
      TextInputEditText etUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateEmail == null) {
        break missingId;
      }

      id = R.id.etUpdateFullName;
      TextInputEditText etUpdateFullName = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateFullName == null) {
        break missingId;
      }

      id = R.id.etUpdateGender;
      MaterialAutoCompleteTextView etUpdateGender = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateGender == null) {
        break missingId;
      }

      id = R.id.etUpdateState;
      MaterialAutoCompleteTextView etUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateState == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivVerificationStatus;
      ImageView ivVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStatus == null) {
        break missingId;
      }

      id = R.id.labelInterests;
      TextView labelInterests = ViewBindings.findChildViewById(rootView, id);
      if (labelInterests == null) {
        break missingId;
      }

      id = R.id.labelUpdateProfileTitle;
      TextView labelUpdateProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateProfileTitle == null) {
        break missingId;
      }

      // The nine input layouts are looked up only after every etUpdate* lookup has passed, so a
      // missing layout is reported only once all the inputs exist.
      id = R.id.tilUpdateBio;
      TextInputLayout tilUpdateBio = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateBio == null) {
        break missingId;
      }

      id = R.id.tilUpdateBirthTime;
      TextInputLayout tilUpdateBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateBirthTime == null) {
        break missingId;
      }

      id = R.id.tilUpdateCity;
      TextInputLayout tilUpdateCity = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateCity == null) {
        break missingId;
      }

      id = R.id.tilUpdateCountry;
      TextInputLayout tilUpdateCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateCountry == null) {
        break missingId;
      }

      id = R.id.tilUpdateDob;
      TextInputLayout tilUpdateDob = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateDob == null) {
        break missingId;
      }

      id = R.id.tilUpdateEmail;
      TextInputLayout tilUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateEmail == null) {
        break missingId;
      }

      id = R.id.tilUpdateFullName;
      TextInputLayout tilUpdateFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateFullName == null) {
        break missingId;
      }

      id = R.id.tilUpdateGender;
      TextInputLayout tilUpdateGender = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateGender == null) {
        break missingId;
      }

      id = R.id.tilUpdateState;
      TextInputLayout tilUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (tilUpdateState == null) {
        break missingId;
      }

      // Passing this last check means all 26 views were found, and the error path below is
      // skipped.
      id = R.id.tvEmailVerification;
      TextView tvEmailVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerification == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The ScrollView cast throws ClassCastException
      // for a root of another class, which none of the lookups above would catch.
      return new FragmentUpdateProfileBinding((ScrollView) rootView, btnAddInterest,
          btnUpdateProfile, chipGroupUpdateProfile, etUpdateBio, etUpdateBirthTime, etUpdateCity,
          etUpdateCountry, etUpdateDob, etUpdateEmail, etUpdateFullName, etUpdateGender,
          etUpdateState, ivCancel, ivVerificationStatus, labelInterests, labelUpdateProfileTitle,
          tilUpdateBio, tilUpdateBirthTime, tilUpdateCity, tilUpdateCountry, tilUpdateDob,
          tilUpdateEmail, tilUpdateFullName, tilUpdateGender, tilUpdateState, tvEmailVerification);
    }
    // Runs only after a break, with id naming the first missing view. For a layout lacking
    // ivCancel, the message ends "com.ixdato:id/ivCancel". An id that does not resolve makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
