// Stand-in for androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels (not served): a
// ViewModel scoped to a navigation graph's back stack entry, made by the served hilt-navigation
// HiltViewModelFactory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(
    @IdRes navGraphId: Int
): Lazy<VM> {
    val backStackEntry = lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.value.viewModelStore },
        { backStackEntry.value.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry.value) }
    )
}
