/*
 * Wraps the views of the fragment_forward_message layout in one object, with a final field for
 * each view. These are an AppBarLayout, an edit text, a LinearLayout, a ProgressBar, a
 * RecyclerView, a toolbar and two TextViews. Both inflate overloads lead to bind, which finds the
 * eight child views by id in a fixed order and throws if any is missing, so a returned binding
 * always holds all of them. The root is kept as a ConstraintLayout and returned by getRoot.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unused")
public final class FragmentForwardMessageBinding implements ViewBinding {
    /**
     * bind casts the given root to this type, so only a layout whose root is a ConstraintLayout
     * can be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is filled from the bind lookup that uses the id of the same name. None can
     * be null once the constructor runs.
     */
    @NonNull
    public final AppBarLayout appbarMessage;

    @NonNull
    public final AppCompatEditText etvSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ProgressBar pbRecentChat;

    @NonNull
    public final RecyclerView rvRecentChats;

    @NonNull
    public final MaterialToolbar toolbarMessage;

    @NonNull
    public final TextView toolbarSeparator;

    @NonNull
    public final TextView tvRecentChatTitle;

    /**
     * Private, so the only way to get an instance is through bind, after every reference has
     * passed its null check.
     */
    private FragmentForwardMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarMessage,
            @NonNull AppCompatEditText etvSearch, @NonNull LinearLayout llSearch, @NonNull ProgressBar pbRecentChat,
            @NonNull RecyclerView rvRecentChats, @NonNull MaterialToolbar toolbarMessage,
            @NonNull TextView toolbarSeparator, @NonNull TextView tvRecentChatTitle) {
        this.rootView = rootView;
        this.appbarMessage = appbarMessage;
        this.etvSearch = etvSearch;
        this.llSearch = llSearch;
        this.pbRecentChat = pbRecentChat;
        this.rvRecentChats = rvRecentChats;
        this.toolbarMessage = toolbarMessage;
        this.toolbarSeparator = toolbarSeparator;
        this.tvRecentChatTitle = tvRecentChatTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without attaching. The result's root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForwardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater. Passing parent still gives the root
        // layout params that suit it, and the addView afterwards attaches it, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_forward_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForwardMessageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order written and stop at the first null. If both llSearch and
        // tvRecentChatTitle were missing, the break would happen at llSearch, and only that id
        // would be reported.
        missingId: {
            id = R.id.appbarMessage;
            AppBarLayout appbarMessage = ViewBindings.findChildViewById(rootView, id);
            if (appbarMessage == null) {
                break missingId;
            }

            id = R.id.etvSearch;
            AppCompatEditText etvSearch = ViewBindings.findChildViewById(rootView, id);
            if (etvSearch == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.pbRecentChat;
            ProgressBar pbRecentChat = ViewBindings.findChildViewById(rootView, id);
            if (pbRecentChat == null) {
                break missingId;
            }

            id = R.id.rvRecentChats;
            RecyclerView rvRecentChats = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentChats == null) {
                break missingId;
            }

            id = R.id.toolbarMessage;
            MaterialToolbar toolbarMessage = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMessage == null) {
                break missingId;
            }

            id = R.id.toolbarSeparator;
            TextView toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSeparator == null) {
                break missingId;
            }

            id = R.id.tvRecentChatTitle;
            TextView tvRecentChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentChatTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
            // bind never checks the root's own id, only its children.
            return new FragmentForwardMessageBinding((ConstraintLayout) rootView, appbarMessage, etvSearch, llSearch,
                    pbRecentChat, rvRecentChats, toolbarMessage, toolbarSeparator, tvRecentChatTitle);
        }
        // The exception is a NullPointerException even though the cause is a missing view, so code
        // that catches by type must expect that class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
