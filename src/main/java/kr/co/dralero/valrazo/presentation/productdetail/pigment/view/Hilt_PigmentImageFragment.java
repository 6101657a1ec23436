/*
 * Base class for PigmentImageFragment that fills its fields when first attached and supplies a
 * context carrying the fragment's component. On attach, the ContextWrapper is built once and
 * inject runs once. The Activity overload additionally requires every later attach to use the same
 * activity. getContext and onGetLayoutInflater both expose component-carrying contexts, and
 * componentManager builds a single FragmentComponentManager on demand.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_PigmentImageFragment
extends BaseFragment
implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach, and kept for the fragment's lifetime. Re-attaching reuses
     * it instead of rebuilding it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Captured with the wrapper's first creation. It decides whether getContext returns null or
     * the cached wrapper once the superclass context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Raised before injecting, so the two onAttach overloads together inject only once.
     */
    public boolean injected;

    public Hilt_PigmentImageFragment() {
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: if the fragment was never attached, super.getContext() is null and the flag is
        // false, so the result is null rather than a new wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PigmentImageFragment_GeneratedInjector)this.generatedComponent()).inject((PigmentImageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment must not be re-attached to a different activity
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the context from FragmentComponentManager.c rather than the superclass
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
