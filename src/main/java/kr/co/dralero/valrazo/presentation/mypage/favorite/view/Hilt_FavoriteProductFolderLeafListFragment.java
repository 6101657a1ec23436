/*
 * Adds a wrapped context and single injection to FavoriteProductFolderLeafListFragment on top of
 * FolderLeafListFragment. Attaching builds componentContext through l9.g_2.b and then injects by
 * casting the result of v() to FavoriteProductFolderLeafListFragmentInjector. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the plain context. A single lazily made
 * l9.g_2 backs v().
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.common.fragment.FolderLeafListFragment;

public abstract class Hilt_FavoriteProductFolderLeafListFragment extends FolderLeafListFragment implements n9.c_2 {
    public ContextWrapper componentContext;
    public volatile l9.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContext;

    private void ensureComponentContext() {
        // Only the first attach builds the wrapper; the activity check in onAttach(Activity)
        // relies on this cached value.
        if (componentContext == null) {
            this.componentContext = l9.g_2.b(super.getContext(), this);
            this.disableGetContext = h9.a_2.a(super.getContext());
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
        // Fragments use k9.a_2.b, whereas the activities here use k9.a_2.a; the superclass factory
        // is passed along in both cases.
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
        // The condition holds on a first attach, when componentContext is null, or when l9.g_2.d
        // of the stored wrapper equals the incoming activity.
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
        // The inflater is cloned with the context from l9.g_2.c, so this fragment's views are
        // created with it.
        return layoutInflater.cloneInContext(l9.g_2.c(layoutInflater, this));
    }

    // Created lazily, double-checked under the lock.
    public final l9.g_2 getComponentManager() {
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

    public l9.g_2 createComponentManager() {
        return new l9.g_2(this);
    }

    public void injectFragment() {
        if (!injected) {
            // Guarded by the flag, so injection runs once even though both onAttach overloads
            // reach it.
            injected = true;
            ((FavoriteProductFolderLeafListFragmentInjector) v()).injectLeafListFragment((FavoriteProductFolderLeafListFragment) n9.e_2.a(this));
        }
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
