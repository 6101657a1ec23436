/*
 * Base class for IngredientDetailPurposeGroupFragment that connects it to Hilt. On attach it wraps
 * the host context in a component context tied to this fragment, then inject passes the subclass
 * instance to IngredientDetailPurposeGroupFragmentInjector through a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out that wrapper, and the
 * ViewModel factory wraps the superclass default.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
public abstract class Hilt_IngredientDetailPurposeGroupFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once by initializeComponentContext and kept from then on; getContext returns it
     * instead of the raw host context.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the host context together with componentContext; when true, getContext keeps
     * returning the stored wrapper after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    /**
     * Set before the injection call, so calls from both onAttach overloads inject only once.
     */
    public boolean injected;

    public Hilt_IngredientDetailPurposeGroupFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((IngredientDetailPurposeGroupFragmentInjector) generatedComponent()).inject((IngredientDetailPurposeGroupFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Example: before the first attach the flag is still false and the super context is null,
        // so this returns null rather than a wrapper around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The wrapper is built before inject, so the component context already exists when
        // injection runs.
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity.
        boolean sameActivity = true;
        // Only a later attach can fail: the first has no componentContext yet, and a stored
        // wrapper whose activity differs from the new one makes checkState throw
        // IllegalStateException.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives each view a context that wraps this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
