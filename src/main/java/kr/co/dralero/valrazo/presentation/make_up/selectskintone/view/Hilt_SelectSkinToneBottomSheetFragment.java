/*
 * Wraps the context of SelectSkinToneBottomSheetFragment and injects it once. On attach, FragmentComponentManager.b
 * builds componentContext from the host context, and then the result of v() is cast to
 * SelectSkinToneBottomSheetFragmentInjector to inject this fragment. getContext and
 * onGetLayoutInflater both expose the wrapper. The lazily created FragmentComponentManager is shared by every path
 * that calls v().
 */
package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_SelectSkinToneBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContext;

    private void ensureComponentContext() {
        // The null check keeps the first wrapper for the life of the fragment; a later attach
        // never rebuilds it.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same super context at wrap time, and used only by getContext once the
            // fragment is detached.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Passes when nothing was wrapped yet, or when FragmentComponentManager.d of the stored wrapper is the
        // activity now being attached.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the context from FragmentComponentManager.c, so any view this fragment inflates receives
        // it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Created lazily, double-checked under the lock.
    public final FragmentComponentManager getComponentManager() {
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

    // The manager under the name GeneratedComponentManagerHolder declares.
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload, or any repeat call, skips
            // injection.
            injected = true;
            ((SelectSkinToneBottomSheetFragmentInjector) generatedComponent()).injectSelectSkinToneBottomSheetFragment((SelectSkinToneBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
