/*
 * Wraps the context of SelectSkinToneBottomSheetFragment and injects it once. On attach, l9.g_2.b
 * builds componentContext from the host context, and then the result of v() is cast to
 * SelectSkinToneBottomSheetFragmentInjector to inject this fragment. getContext and
 * onGetLayoutInflater both expose the wrapper. The lazily created l9.g_2 is shared by every path
 * that calls v().
 */
package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_SelectSkinToneBottomSheetFragment extends BottomSheetDialogFragment implements n9.c_2 {
    public ContextWrapper componentContext;
    public volatile l9.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContext;

    private void ensureComponentContext() {
        // The null check keeps the first wrapper for the life of the fragment; a later attach
        // never rebuilds it.
        if (componentContext == null) {
            this.componentContext = l9.g_2.b(super.getContext(), this);
            // Read from the same super context at wrap time, and used only by getContext once the
            // fragment is detached.
            this.disableGetContext = h9.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: if super.getContext() is null and disableGetContext is false, the result is
        // null; if the flag is true, the wrapper cached at attach is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built first, so injection that goes through getContext sees it rather
        // than null.
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when nothing was wrapped yet, or when l9.g_2.d of the stored wrapper is the
        // activity now being attached.
        n9.d_2.d(
            wrappedContext == null || l9.g_2.d(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the context from l9.g_2.c, so any view this fragment inflates receives
        // it.
        return layoutInflater.cloneInContext(l9.g_2.c(layoutInflater, this));
    }

    // Created lazily, double-checked under the lock.
    public final l9.g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Reached at most once per fragment, because the recheck sits under
                    // componentManagerLock.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public l9.g_2 createComponentManager() {
        return new l9.g_2(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload, or any repeat call, skips
            // injection.
            injected = true;
            ((SelectSkinToneBottomSheetFragmentInjector) v()).injectSelectSkinToneBottomSheetFragment((SelectSkinToneBottomSheetFragment) n9.e_2.a(this));
        }
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
