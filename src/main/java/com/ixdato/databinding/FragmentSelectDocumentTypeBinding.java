/*
 * Binds fragment_select_document_type, whose root is a LinearLayout holding four LinearLayout
 * entries and a material toolbar. inflate builds the view tree and passes its root to bind. bind
 * looks up the five children in a fixed order and builds the binding only when all are present.
 * The first one it cannot find ends the search with a NullPointerException naming it.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSelectDocumentTypeBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout rather than ConstraintLayout, and getRoot returns that narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four entries are LinearLayout containers, so only LinearLayout and View methods are
   * available on them without a cast.
   */
  @NonNull
  public final LinearLayout btnDriversLicense;

  @NonNull
  public final LinearLayout btnIdentityCard;

  @NonNull
  public final LinearLayout btnOtherDocuments;

  @NonNull
  public final LinearLayout btnPassport;

  @NonNull
  public final MaterialToolbar toolbarSelectDocumentType;

  /**
   * Private, so every instance comes through bind with all five children confirmed.
   */
  private FragmentSelectDocumentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDriversLicense, @NonNull LinearLayout btnIdentityCard,
      @NonNull LinearLayout btnOtherDocuments, @NonNull LinearLayout btnPassport,
      @NonNull MaterialToolbar toolbarSelectDocumentType) {
    this.rootView = rootView;
    this.btnDriversLicense = btnDriversLicense;
    this.btnIdentityCard = btnIdentityCard;
    this.btnOtherDocuments = btnOtherDocuments;
    this.btnPassport = btnPassport;
    this.toolbarSelectDocumentType = toolbarSelectDocumentType;
  }

  /**
   * Covariant return: callers get the LinearLayout directly instead of a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDocumentTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btnDriversLicense, btnIdentityCard, btnOtherDocuments, btnPassport,
    // toolbarSelectDocumentType; if the first two are found but btnOtherDocuments is not, id holds
    // R.id.btnOtherDocuments when the block is left and the later two are never searched.
    missingId: {
      id = R.id.btnDriversLicense;
      LinearLayout btnDriversLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnDriversLicense == null) {
        break missingId;
      }

      id = R.id.btnIdentityCard;
      LinearLayout btnIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentityCard == null) {
        break missingId;
      }

      id = R.id.btnOtherDocuments;
      LinearLayout btnOtherDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherDocuments == null) {
        break missingId;
      }

      id = R.id.btnPassport;
      LinearLayout btnPassport = ViewBindings.findChildViewById(rootView, id);
      if (btnPassport == null) {
        break missingId;
      }

      id = R.id.toolbarSelectDocumentType;
      MaterialToolbar toolbarSelectDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectDocumentType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSelectDocumentTypeBinding((LinearLayout) rootView, btnDriversLicense,
          btnIdentityCard, btnOtherDocuments, btnPassport, toolbarSelectDocumentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
