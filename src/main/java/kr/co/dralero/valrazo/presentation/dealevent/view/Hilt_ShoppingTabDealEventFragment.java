package kr.co.dralero.valrazo.presentation.dealevent.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import n9.c_2;
import n9.d_2;

/**
 * Base class for ShoppingTabDealEventFragment that wires injection into attach. inject() casts the
 * result of n9.e_2.a(this) to ShoppingTabDealEventFragment, so any other subclass fails that cast
 * at runtime.
 */
public abstract class Hilt_ShoppingTabDealEventFragment extends BaseFragment implements c_2 {

    /**
     * volatile so a thread that reads it outside the lock never sees a partly built manager.
     */
    public volatile l9.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set only once, from the first attach's context, and kept for every later attach.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_ShoppingTabDealEventFragment() {}

    private void initContextWrapper() {
        // Only the first call does anything. The wrapper and disableGetContextFix are fixed
        // together from the same context.
        if (contextWrapper == null) {
            contextWrapper = l9.g_2.b(super.getContext(), this);
            disableGetContextFix = h9.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null. After detach it also returns null, unless
        // disableGetContextFix was set at first attach, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Lazily creates the component manager with double-checked locking.
    public final l9.g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public l9.g_2 createComponentManager() {
        return new l9.g_2(this);
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    public void inject() {
        // The flag is set before injecting, so a failed injection is never retried.
        if (!injected) {
            injected = true;
            ((ShoppingTabDealEventFragmentInjector) v())
                    .inject((ShoppingTabDealEventFragment) n9.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity is rejected.
        d_2.d(
                contextWrapper == null
                        || l9.g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // Must follow the check, which treats a null wrapper as the first attach.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Calling this more than once, from either overload, changes nothing: the first wrapper is
        // kept and injected stays true.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the context from l9.g_2.c instead of the
        // inflater's own.
        return inflater.cloneInContext(
                l9.g_2.c(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in, not dropped.
        return k9.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }
}
