package kr.co.dralero.valrazo.presentation.award.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import l9.g_2;

import n9.d_2;
import n9.e_2;

/**
 * The context wrapper is built once, at the first attach, and is kept for the rest of the
 * fragment's life.
 */
public abstract class AwardBottomSheetFragmentBase extends BottomSheetDialogFragment implements
        n9.c_2 {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile for the first check in getComponentManager, which runs without the lock.
     */
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void ensureContext() {
        // contextReady is taken from the base context seen here and never recomputed.
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            contextReady = h9.a_2.a(super.getContext());
        }
    }

    // Lazily created with double-checked locking
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BannerDialogInjector) v()).injectBannerDialog(
                    (BannerDialog) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach there is no base context, so this returns null instead of
        // wrapping null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must bring the activity the wrapper was made for; a retained fragment
        // moved to a new activity fails here.
        ContextWrapper wrapper = contextWrapper;
        d_2.d(wrapper == null || g_2.d(
                        wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContext();
        // Fragment.onAttach(Context) also calls this overload, so inject runs twice; the injected
        // flag makes the second call do nothing.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater and leaves the one from super unchanged.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
