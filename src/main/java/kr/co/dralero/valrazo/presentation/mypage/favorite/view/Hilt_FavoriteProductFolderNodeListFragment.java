/*
 * Gives FavoriteProductFolderNodeListFragment, built on FolderNodeListFragment, a wrapped context
 * and a one-time injection. On attach, componentContext comes from FragmentComponentManager.b, and the result of v()
 * is cast to FavoriteProductFolderNodeListFragmentInjector to inject this fragment. getContext and
 * the layout inflater return the wrapper. One lazily created FragmentComponentManager serves v() throughout.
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

import kr.co.dralero.valrazo.presentation.common.fragment.FolderNodeListFragment;

public abstract class Hilt_FavoriteProductFolderNodeListFragment extends FolderNodeListFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContext;

    private void ensureComponentContext() {
        // The wrapper is created once and kept; onAttach(Activity) compares against it to detect
        // an attach to another activity.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no super context, null is returned unless disableGetContext was true when the
        // wrapper was made; in that case the saved wrapper is returned.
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
        ensureComponentContext();
        // Runs after ensureComponentContext, so anything reached during injection that calls
        // getContext gets the wrapper.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // True for a first attach, since componentContext is still null, or when FragmentComponentManager.d of the
        // existing wrapper is this activity.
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
        // Views inflated for this fragment get the context from FragmentComponentManager.c through the cloned
        // inflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Created lazily, double-checked under the lock.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // With the field volatile and rechecked under the lock, a second racing thread
                    // reuses the first instance.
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
            // Once the flag is set, later calls from either onAttach overload return without
            // injecting.
            injected = true;
            ((FavoriteProductFolderNodeListFragmentInjector) generatedComponent()).injectNodeListFragment((FavoriteProductFolderNodeListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
