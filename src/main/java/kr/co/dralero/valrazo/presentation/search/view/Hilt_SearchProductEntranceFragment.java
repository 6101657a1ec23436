/*
 * Hilt base for SearchProductEntranceFragment; it injects the fragment's dependencies during
 * attach. Each onAttach overload sets up a context wrapper once, then calls inject. inject takes
 * the lazily created FragmentComponentManager's component, casts it to
 * SearchProductEntranceFragmentInjector and passes this fragment. getContext, the layout inflater
 * and the default ViewModel factory are overridden to reach the same component.
 */
package kr.co.dralero.valrazo.presentation.search.view;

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

public abstract class Hilt_SearchProductEntranceFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null before the first initializeContext with a host; reused afterwards and never cleared
     * here.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableContextWrapping;
    /**
     * Lets just the first inject call reach the component.
     */
    public boolean injected = false;

    private void initializeContext() {
        // The wrapper is built once; a later attach keeps the first host's wrapper, hence the
        // activity check in onAttach(Activity).
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking over a volatile field, so concurrent first calls still end with a
        // single manager.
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
        if (!this.injected) {
            // Set ahead of the component call: the other onAttach overload's inject then returns
            // at once, and a throwing injection is not repeated.
            this.injected = true;
            ((SearchProductEntranceFragmentInjector) generatedComponent()).inject((SearchProductEntranceFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and disableContextWrapping is false; otherwise
        // the wrapper.
        if (super.getContext() != null || this.disableContextWrapping) {
            initializeContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through this clone sees a wrapper that references the fragment, not just the
        // host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // IllegalStateException when the existing wrapper points at a different activity than the
        // one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
