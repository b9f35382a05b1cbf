/*
 * Declares one entry point that injects dependencies into a given CountriesFragment.
 */
package com.ixdato.location.ui.countries;

public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment countriesFragment);
}
