/*
 * Gives HotlineAddTimeFragment a dependency component that is reached through its context.
 * Attaching first wraps the host context once, then injects, so the component is only asked for
 * after the host exists. componentManager creates the manager lazily under a lock, and
 * generatedComponent goes through it. The injected flag and the null check on componentContext
 * keep both steps to one run, even when both onAttach overloads fire.
 */
package com.ixdato.hotline.ui.addTime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HotlineAddTimeFragment: builds the fragment's component from its activity's, injects
 * the fragment once it is attached, and hands out a context and inflater that reach that component.
 */
public abstract class Hilt_HotlineAddTimeFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper over the first attached context; it is never replaced, so later getContext calls
   * return this same object.
   */
  private ContextWrapper componentContext;

  /**
   * Read at the same moment as the wrapper is built; when true, getContext returns the wrapper
   * even after detach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile, so a thread that skips the lock sees a fully built manager once the field is
   * non-null.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, inject does nothing, since both onAttach overloads call it and fields must be
   * injected only once.
   */
  private boolean injected = false;

  Hilt_HotlineAddTimeFragment() {
    super();
  }

  Hilt_HotlineAddTimeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first, so the host context exists before the wrapper is built from
    // super.getContext().
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is retained and attached again to another activity would keep the old
    // component, so that is refused.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Acts only while componentContext is null: after attach, detach and re-attach to the same
   * activity, the first wrapper and flag are kept.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null while the fragment is detached (unless the fix is disabled in the graph), as a plain
   * Fragment would answer.
   */
  @Override
  public Context getContext() {
    // Before the first attach the host context is null and the flag is still false, so null is
    // returned and the wrapper is never built from a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is made around the inflater on each call, so views inflated for this fragment
    // get a context tied to it.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the usual path reads the volatile field without locking, and
    // createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Reached only from onAttach after super.onAttach, so the host is present when
    // generatedComponent first builds the component.
    if (!injected) {
      injected = true;
      // Only HotlineAddTimeFragment extends this class, so the cast holds.
      ((HotlineAddTimeFragment_GeneratedInjector) this.generatedComponent()).injectHotlineAddTimeFragment(UnsafeCasts.<HotlineAddTimeFragment>unsafeCast(this));
    }
  }

  /**
   * ViewModels of this fragment come from the Hilt factory, which falls back to the default one
   * for classes outside the graph.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
