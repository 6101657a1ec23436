/*
 * Gives a dialog fragment injected fields and a context that carries its component. Both
 * getContext and onGetLayoutInflater hand out the FragmentComponentManager wrapper instead of the
 * raw host context. componentManager lazily creates a single FragmentComponentManager for
 * generatedComponent to draw from. The ViewModel factory is the superclass default wrapped by
 * DefaultViewModelFactories, and the injected flag, cleared in the constructor, limits inject to
 * one run.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * Base on androidx.fragment.app.DialogFragment. The first onAttach builds the context wrapper and injects
 * members once. Later attaches must come from the same activity.
 */
public abstract class Hilt_PigmentDetailFragment
extends androidx.fragment.app.DialogFragment
implements GeneratedComponentManagerHolder {
    /**
     * Created once from the superclass context and never reset here. Later attaches reuse it, and
     * the same-activity check compares against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, with creation guarded by componentLock, so concurrent callers end up with the same
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Captured when the wrapper is first built. It controls whether getContext returns the wrapper
     * after the host context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected;

    public Hilt_PigmentDetailFragment() {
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
        // Example: with no superclass context and the flag false, this returns null. With the flag
        // true, it builds or reuses the wrapper and returns it.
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
            ((RequestPigmentDialog_GeneratedInjector)this.generatedComponent()).inject((RequestPigmentDialog) UnsafeCasts.unsafeCast(this));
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
        // The clone carries the context from FragmentComponentManager.c, so views inflated here do not see the
        // superclass inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
