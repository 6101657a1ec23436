package kr.co.dralero.valrazo.presentation.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import base.BaseFragment;

/**
 * Base for the fragment: supplies its context, inflater and view-model factory, and injects
 * members on first attach.
 */
public abstract class Hilt_TextSearchResultAllFragment extends BaseFragment implements n9.c_2 {
    public ContextWrapper componentContext;
    public volatile l9.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableContextWrapping;
    public boolean injected = false;

    /**
     * Body runs once. After componentContext is set, disableContextWrapping keeps its first
     * computed value.
     */
    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = l9.g_2.b(super.getContext(), this);
            this.disableContextWrapping = h9.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field makes the unlocked read safe, and the check under
     * the lock prevents a second manager.
     */
    public final l9.g_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public l9.g_2 createComponentManager() {
        return new l9.g_2(this);
    }

    public void inject() {
        // The flag is set before injecting and never cleared, so either onAttach overload injects
        // at most once.
        if (!this.injected) {
            this.injected = true;
            ((TextSearchResultAllFragmentInjector) v()).inject((TextSearchResultAllFragment) n9.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless wrapping is disabled. When attached, callers get
        // componentContext, not the raw host context.
        if (super.getContext() != null || this.disableContextWrapping) {
            initializeContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
        return onGetLayoutInflater.cloneInContext(l9.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Must run before initializeContext sets componentContext. The first attach passes;
        // reattaching to another activity fails.
        n9.d_2.d(contextWrapper == null || l9.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
