/*
 * Gives typed access to the views of the fragment_follow layout so callers need no repeated
 * lookups. Both inflate overloads end in bind, which finds each of the seven child views by id and
 * only then runs the private constructor. The object keeps the root ConstraintLayout and every
 * child in final fields, so a binding never changes after it is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unused")
public final class FragmentFollowBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so the layout
     * root must have that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null because bind builds the object only after all seven
     * lookups have returned a view.
     */
    @NonNull
    public final LinearLayout llNoUser;

    @NonNull
    public final ProgressBar pbUser;

    @NonNull
    public final RecyclerView rvFollow;

    @NonNull
    public final SwipeRefreshLayout srlFollow;

    @NonNull
    public final MaterialToolbar toolbarFollow;

    @NonNull
    public final TextView tvFollowLabel;

    @NonNull
    public final TextView tvNoUser;

    /**
     * Private, so instances come only from bind, after every reference has been checked.
     */
    private FragmentFollowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llNoUser,
            @NonNull ProgressBar pbUser, @NonNull RecyclerView rvFollow, @NonNull SwipeRefreshLayout srlFollow,
            @NonNull MaterialToolbar toolbarFollow, @NonNull TextView tvFollowLabel, @NonNull TextView tvNoUser) {
        this.rootView = rootView;
        this.llNoUser = llNoUser;
        this.pbUser = pbUser;
        this.rvFollow = rvFollow;
        this.srlFollow = srlFollow;
        this.toolbarFollow = toolbarFollow;
        this.tvFollowLabel = tvFollowLabel;
        this.tvNoUser = tvNoUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. The parent only lets it build layout params, and
        // the later addView does the attaching, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so a null result breaks out with id still
        // naming the missing view. For example, if only tvNoUser is absent, the six earlier
        // lookups pass and id is R.id.tvNoUser at the throw.
        missingId: {
            id = R.id.llNoUser;
            LinearLayout llNoUser = ViewBindings.findChildViewById(rootView, id);
            if (llNoUser == null) {
                break missingId;
            }

            id = R.id.pbUser;
            ProgressBar pbUser = ViewBindings.findChildViewById(rootView, id);
            if (pbUser == null) {
                break missingId;
            }

            id = R.id.rvFollow;
            RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
            if (rvFollow == null) {
                break missingId;
            }

            id = R.id.srlFollow;
            SwipeRefreshLayout srlFollow = ViewBindings.findChildViewById(rootView, id);
            if (srlFollow == null) {
                break missingId;
            }

            id = R.id.toolbarFollow;
            MaterialToolbar toolbarFollow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarFollow == null) {
                break missingId;
            }

            id = R.id.tvFollowLabel;
            TextView tvFollowLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowLabel == null) {
                break missingId;
            }

            id = R.id.tvNoUser;
            TextView tvNoUser = ViewBindings.findChildViewById(rootView, id);
            if (tvNoUser == null) {
                break missingId;
            }

            return new FragmentFollowBinding((ConstraintLayout) rootView, llNoUser, pbUser, rvFollow, srlFollow,
                    toolbarFollow, tvFollowLabel, tvNoUser);
        }
        // Reached only through a break. The resource name turns the numeric id into readable text
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
