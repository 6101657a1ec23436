/*
 * Hilt injection base for a BaseFragment that is cast to TrySampleGoodsFragment. The first attach
 * wraps the host context and injects members through the fragment component, and componentManager
 * creates that component's manager on first use. Afterwards getContext returns the wrapper,
 * inflaters are cloned with a fragment-bound wrapper, and the view model factory goes through
 * Hilt. The wrapper's null check and the injected flag make repeat attaches, including calls to
 * both onAttach overloads, into no-ops.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

public abstract class Hilt_TrySampleGoodsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile, so the unlocked read in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        // The first call fixes both the wrapper and the flag, and later calls leave them as they
        // are.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from within the lock, which gives one manager per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members once through the generated component.
    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the call, so a failure during injection is not retried on a later
        // attach.
        this.injected = true;
        ((TrySampleGoodsFragmentEntryPoint) generatedComponent()).inject((TrySampleGoodsFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // A detached fragment with the flag off yields null. With the flag on, the wrapper from
        // the first attach is still returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the superclass default for view models it does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the host context exists when the wrapper is first made.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wrapping the inflater for this fragment lets views inflated through it find the
        // fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, when no wrapper exists yet, or when FragmentComponentManager.d of the stored
        // wrapper is this same activity instance.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
