/*
 * Adds a wrapped context and single injection to FavoriteProductFolderLeafListFragment on top of
 * FolderLeafListFragment. Attaching builds componentContext through FragmentComponentManager.b and then injects by
 * casting the result of v() to FavoriteProductFolderLeafListFragmentInjector. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the plain context. A single lazily made
 * FragmentComponentManager backs v().
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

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

import kr.co.dralero.valrazo.presentation.common.fragment.FolderLeafListFragment;

public abstract class Hilt_FavoriteProductFolderLeafListFragment extends FolderLeafListFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContext;

    private void ensureComponentContext() {
        // Only the first attach builds the wrapper; the activity check in onAttach(Activity)
        // relies on this cached value.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach this returns null, except when disableGetContext was set at wrap time; then
        // the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Fragments use DefaultViewModelFactories.b, whereas the activities here use DefaultViewModelFactories.a; the superclass factory
        // is passed along in both cases.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Order matters: the wrapper must exist before injection so that getContext never hands
        // the plain context to injected code.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The condition holds on a first attach, when componentContext is null, or when FragmentComponentManager.d
        // of the stored wrapper equals the incoming activity.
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
        // The inflater is cloned with the context from FragmentComponentManager.c, so this fragment's views are
        // created with it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Created lazily, double-checked under the lock.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The lock plus the second null check keep two threads from storing different
                    // instances.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Guarded by the flag, so injection runs once even though both onAttach overloads
            // reach it.
            injected = true;
            ((FavoriteProductFolderLeafListFragmentInjector) generatedComponent()).injectLeafListFragment((FavoriteProductFolderLeafListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
