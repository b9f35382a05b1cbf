/*
 * Gives typed, direct access to the views of the group chat settings layout, so callers use fields
 * instead of repeated id lookups. Instances come from either inflate overload, which builds
 * R.layout.fragment_group_chat_settings and passes its root to bind, or from bind alone on a view
 * that is already inflated. bind looks up all twenty-one child views in a fixed order. It then
 * either hands them all to the private constructor or throws an exception naming the first one it
 * could not find. Every field is final, so once an instance exists its references never change,
 * and getRoot returns the same LinearLayout the lookups ran against.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.message.ui.widget.MessageUserProfile;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds one reference per id'd child plus the root, and has no behaviour beyond creation and
 * getRoot.
 */
public final class FragmentGroupChatSettingsBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout. It stays private and is reached only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final ImageView btnAddMembers;

  @NonNull
  public final ImageView btnEditName;

  @NonNull
  public final MaterialCardView cardLeaveGroup;

  @NonNull
  public final MaterialCardView cardMedias;

  @NonNull
  public final MaterialCardView cardMuteMessage;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final CardView cvMedias;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final MessageUserProfile ivGroupProfile;

  @NonNull
  public final TextView labelGroupAction;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final ProgressBar pbMedias;

  @NonNull
  public final ProgressBar pbMembers;

  @NonNull
  public final RecyclerView rvChatMedias;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final SwitchMaterial switchMuteMessage;

  @NonNull
  public final MaterialToolbar toolbarGroupChatSettings;

  @NonNull
  public final TextView tvGroupCreator;

  @NonNull
  public final TextView tvMembersCount;

  @NonNull
  public final TextView tvMuteTitle;

  @NonNull
  public final TextView tvMuted;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has been
   * found before this runs.
   */
  private FragmentGroupChatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddMembers, @NonNull ImageView btnEditName,
      @NonNull MaterialCardView cardLeaveGroup, @NonNull MaterialCardView cardMedias,
      @NonNull MaterialCardView cardMuteMessage, @NonNull ConstraintLayout clTopLayout,
      @NonNull CardView cvMedias, @NonNull EditText etGroupName,
      @NonNull MessageUserProfile ivGroupProfile, @NonNull TextView labelGroupAction,
      @NonNull LinearLayout llGroupName, @NonNull ProgressBar pbMedias,
      @NonNull ProgressBar pbMembers, @NonNull RecyclerView rvChatMedias,
      @NonNull RecyclerView rvMembers, @NonNull SwitchMaterial switchMuteMessage,
      @NonNull MaterialToolbar toolbarGroupChatSettings, @NonNull TextView tvGroupCreator,
      @NonNull TextView tvMembersCount, @NonNull TextView tvMuteTitle,
      @NonNull TextView tvMuted) {
    this.rootView = rootView;
    this.btnAddMembers = btnAddMembers;
    this.btnEditName = btnEditName;
    this.cardLeaveGroup = cardLeaveGroup;
    this.cardMedias = cardMedias;
    this.cardMuteMessage = cardMuteMessage;
    this.clTopLayout = clTopLayout;
    this.cvMedias = cvMedias;
    this.etGroupName = etGroupName;
    this.ivGroupProfile = ivGroupProfile;
    this.labelGroupAction = labelGroupAction;
    this.llGroupName = llGroupName;
    this.pbMedias = pbMedias;
    this.pbMembers = pbMembers;
    this.rvChatMedias = rvChatMedias;
    this.rvMembers = rvMembers;
    this.switchMuteMessage = switchMuteMessage;
    this.toolbarGroupChatSettings = toolbarGroupChatSettings;
    this.tvGroupCreator = tvGroupCreator;
    this.tvMembersCount = tvMembersCount;
    this.tvMuteTitle = tvMuteTitle;
    this.tvMuted = tvMuted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, so listeners or state set on it through one
    // call are seen through any other.
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached. The caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are created for that container.
    // Attachment is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_group_chat_settings, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The single-argument overload always passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an attached root is already in the parent's hierarchy
    // when the fields are filled.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below while id
    // still holds the failing id. Only a pass where all twenty-one lookups succeed reaches the
    // return inside.
    missingId: {
      id = R.id.btnAddMembers;
      // Lookups run in this fixed order, and the first null stops the pass. For example, if both
      // btnEditName and tvMuted are missing, the pass stops at the second lookup and only
      // btnEditName is named. tvMuted is reported only after btnEditName is present.
      ImageView btnAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMembers == null) {
        break missingId;
      }

      id = R.id.btnEditName;
      ImageView btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.cardLeaveGroup;
      MaterialCardView cardLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardLeaveGroup == null) {
        break missingId;
      }

      id = R.id.cardMedias;
      MaterialCardView cardMedias = ViewBindings.findChildViewById(rootView, id);
      if (cardMedias == null) {
        break missingId;
      }

      id = R.id.cardMuteMessage;
      MaterialCardView cardMuteMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMuteMessage == null) {
        break missingId;
      }

      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.cvMedias;
      CardView cvMedias = ViewBindings.findChildViewById(rootView, id);
      if (cvMedias == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.ivGroupProfile;
      MessageUserProfile ivGroupProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupProfile == null) {
        break missingId;
      }

      id = R.id.labelGroupAction;
      TextView labelGroupAction = ViewBindings.findChildViewById(rootView, id);
      if (labelGroupAction == null) {
        break missingId;
      }

      id = R.id.llGroupName;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.pbMedias;
      ProgressBar pbMedias = ViewBindings.findChildViewById(rootView, id);
      if (pbMedias == null) {
        break missingId;
      }

      id = R.id.pbMembers;
      ProgressBar pbMembers = ViewBindings.findChildViewById(rootView, id);
      if (pbMembers == null) {
        break missingId;
      }

      id = R.id.rvChatMedias;
      RecyclerView rvChatMedias = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMedias == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.switchMuteMessage;
      SwitchMaterial switchMuteMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMuteMessage == null) {
        break missingId;
      }

      id = R.id.toolbarGroupChatSettings;
      MaterialToolbar toolbarGroupChatSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupChatSettings == null) {
        break missingId;
      }

      id = R.id.tvGroupCreator;
      TextView tvGroupCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCreator == null) {
        break missingId;
      }

      id = R.id.tvMembersCount;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      id = R.id.tvMuteTitle;
      TextView tvMuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTitle == null) {
        break missingId;
      }

      id = R.id.tvMuted;
      TextView tvMuted = ViewBindings.findChildViewById(rootView, id);
      if (tvMuted == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new FragmentGroupChatSettingsBinding((LinearLayout) rootView, btnAddMembers,
          btnEditName, cardLeaveGroup, cardMedias, cardMuteMessage, clTopLayout, cvMedias,
          etGroupName, ivGroupProfile, labelGroupAction, llGroupName, pbMedias, pbMembers,
          rvChatMedias, rvMembers, switchMuteMessage, toolbarGroupChatSettings, tvGroupCreator,
          tvMembersCount, tvMuteTitle, tvMuted);
    }
    // Turns the numeric id into its full resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field, which keeps the
    // @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
