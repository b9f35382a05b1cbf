/*
 * Binds the countries card layout, exposing its list, progress bar and search view. inflate builds
 * the hierarchy, and bind resolves the three children by id, throwing with the resource name of
 * the first one it cannot find.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCountriesBinding implements ViewBinding {
  /**
   * The card at the top of the layout; bind casts its argument to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView countriesRv;

  @NonNull
  public final ProgressBar pbCountries;

  @NonNull
  public final SearchView searchCountriesSv;

  private FragmentCountriesBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView countriesRv, @NonNull ProgressBar pbCountries,
      @NonNull SearchView searchCountriesSv) {
    this.rootView = rootView;
    this.countriesRv = countriesRv;
    this.pbCountries = pbCountries;
    this.searchCountriesSv = searchCountriesSv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the card itself because of the false flag. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    // Last id tried, used in the error message if a lookup fails.
    int id;
    // Lookups run in the order list, progress bar, search view, and the first one that fails
    // breaks out.
    missingId: {
      id = R.id.countriesRv;
      RecyclerView countriesRv = ViewBindings.findChildViewById(rootView, id);
      if (countriesRv == null) {
        break missingId;
      }

      id = R.id.pbCountries;
      ProgressBar pbCountries = ViewBindings.findChildViewById(rootView, id);
      if (pbCountries == null) {
        break missingId;
      }

      id = R.id.searchCountriesSv;
      SearchView searchCountriesSv = ViewBindings.findChildViewById(rootView, id);
      if (searchCountriesSv == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a MaterialCardView.
      return new FragmentCountriesBinding((MaterialCardView) rootView, countriesRv, pbCountries,
          searchCountriesSv);
    }
    // Turns the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
