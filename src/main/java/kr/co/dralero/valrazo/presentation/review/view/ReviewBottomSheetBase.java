/*
 * Wires Hilt injection into a bottom-sheet dialog fragment through a FragmentComponentManager. On
 * attach, the fragment's Context is wrapped once and members are injected once. getContext and
 * onGetLayoutInflater hand out wrapped contexts so code using them resolves against this
 * fragment's component. The component manager is built lazily and shared by generatedComponent()
 * and injection.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReviewBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Only ever set together with contextWrapper, so when it is true the wrapper exists. Its value
     * is what FragmentGetContextFix reports as disabled.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if ((contextWrapper == null)) {
            // The first wrapper is kept for the fragment's lifetime, including after detach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if ((this.componentManager == null)) {
            // The locked re-check on the volatile field keeps createComponentManager to a single
            // call per instance.
            synchronized ((this.componentLock)) {
                if ((this.componentManager == null)) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload, or a retry after a throwing
            // injection, does not inject again.
            injected = true;
            ((ReviewBottomSheetComponent) generatedComponent()).injectBottomSheet(UnsafeCasts.<ReviewBottomSheet>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, the super context is null and contextReady is false, so null is returned.
        // After a detach, the cached wrapper is returned only when contextReady is true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater, separate from contextWrapper, so
        // views inflated here see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // that is, when the fragment is attached to a new host.
        Preconditions.checkState(((contextWrapper == null) || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
