/*
 * Base class for PigmentSummaryFragment that injects its fields on attach and hands out a context
 * carrying the fragment's component. Both onAttach overloads build the ContextWrapper once and
 * then call inject, which acts only the first time. The Activity overload also rejects an attach
 * to a different activity. getContext and onGetLayoutInflater expose the wrapped context, and
 * componentManager lazily creates one FragmentComponentManager that generatedComponent draws from.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_PigmentSummaryFragment
extends BaseFragment
implements GeneratedComponentManagerHolder {
    /**
     * Built from the superclass context on the first attach and kept afterwards. Being non-null
     * also marks that the fragment has been attached before.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read only when the wrapper is first created. It decides whether getContext still returns the
     * wrapper once the superclass context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injecting, so the second onAttach overload, and any later attach, skips
     * injection.
     */
    public boolean injected;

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
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the cached wrapper is returned. Before any attach the flag is still
        // false, so the result is null.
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
            ((PigmentSummaryFragment_GeneratedInjector)this.generatedComponent()).inject((PigmentSummaryFragment) UnsafeCasts.unsafeCast(this));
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
        // Inflated views get the context from FragmentComponentManager.c rather than the one the superclass inflater
        // carried.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
