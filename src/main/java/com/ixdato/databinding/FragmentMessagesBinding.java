/*
 * Holds the seven child views of the fragment_messages layout under a ConstraintLayout root: a tab
 * layout, a ViewPager2, a RecyclerView, two labels, a floating action button and an image view.
 * Instances come only from bind, called directly or through inflate. bind checks each id in
 * declaration order and throws NullPointerException with the resource name of the first one that
 * is absent. Because the fields are final and the constructor is private, a binding never holds a
 * null view, and callers read the fields and getRoot directly.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdato.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnCreateGroupChat;

  /**
   * Typed as ImageView rather than a button class, so only the View click API is available on it.
   */
  @NonNull
  public final ImageView btnMemberSettings;

  @NonNull
  public final RecyclerView rvFavConversation;

  @NonNull
  public final TabLayout tabLayoutMessages;

  @NonNull
  public final TextView tvLabelFavIxdato;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final ViewPager2 viewPagerMessages;

  private FragmentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnCreateGroupChat, @NonNull ImageView btnMemberSettings,
      @NonNull RecyclerView rvFavConversation, @NonNull TabLayout tabLayoutMessages,
      @NonNull TextView tvLabelFavIxdato, @NonNull TextView tvLabelTitle,
      @NonNull ViewPager2 viewPagerMessages) {
    this.rootView = rootView;
    this.btnCreateGroupChat = btnCreateGroupChat;
    this.btnMemberSettings = btnMemberSettings;
    this.rvFavConversation = rvFavConversation;
    this.tabLayoutMessages = tabLayoutMessages;
    this.tvLabelFavIxdato = tvLabelFavIxdato;
    this.tvLabelTitle = tvLabelTitle;
    this.viewPagerMessages = viewPagerMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than the parent, which is
    // what bind needs; attachToParent true also requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tvLabelTitle is removed from the layout, the first five lookups succeed, id is
    // set to R.id.tvLabelTitle, its lookup returns null, and the break skips viewPagerMessages and
    // the constructor.
    missingId: {
      id = R.id.btnCreateGroupChat;
      FloatingActionButton btnCreateGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroupChat == null) {
        break missingId;
      }

      id = R.id.btnMemberSettings;
      ImageView btnMemberSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberSettings == null) {
        break missingId;
      }

      id = R.id.rvFavConversation;
      RecyclerView rvFavConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvFavConversation == null) {
        break missingId;
      }

      id = R.id.tabLayoutMessages;
      TabLayout tabLayoutMessages = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMessages == null) {
        break missingId;
      }

      id = R.id.tvLabelFavIxdato;
      TextView tvLabelFavIxdato = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFavIxdato == null) {
        break missingId;
      }

      id = R.id.tvLabelTitle;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerMessages;
      ViewPager2 viewPagerMessages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMessages == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout is detected after all
      // seven lookups and shows up as ClassCastException rather than the missing-view exception.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, btnCreateGroupChat,
          btnMemberSettings, rvFavConversation, tabLayoutMessages, tvLabelFavIxdato, tvLabelTitle,
          viewPagerMessages);
    }
    // A missing view is named in full, e.g. "com.ixdato:id/tabLayoutMessages".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
