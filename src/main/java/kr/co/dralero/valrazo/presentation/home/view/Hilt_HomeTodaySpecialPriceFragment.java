/*
 * Base fragment that gives HomeTodaySpecialPriceFragment its Hilt-injected fields and a
 * component-aware context. Each onAttach overload wraps the host context once through
 * FragmentComponentManager and then calls inject(). inject() uses the lazily built manager's
 * component and HomeTodaySpecialPriceFragmentEntryPoint a single time. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and ViewModels come from a Hilt fragment factory
 * around BaseFragment's default.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
public abstract class Hilt_HomeTodaySpecialPriceFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * The ContextWrapper created by {@link FragmentComponentManager}
     */
    public ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext()
     * keeps returning the wrapper after super.getContext() turns null.
     */
    public boolean componentContextAvailable;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the manager exists, and the
     * inner test stops two racing callers from both building one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initializeComponentContext() {
        // Runs only while componentContext is null, so the first call fixes the wrapper and the
        // flag, and later calls reuse them.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null; with the flag false this returns
        // null, and with it true the earlier wrapper comes back.
        if (super.getContext() == null && !componentContextAvailable) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    // Injects the fields once through the generated component.
    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeTodaySpecialPriceFragmentEntryPoint) generatedComponent()).injectHomeTodaySpecialPriceFragment((HomeTodaySpecialPriceFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // If both onAttach overloads run for one attach, the null check in
        // initializeComponentContext and the injected flag make the second pass rebuild and inject
        // nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated through it get a context
        // wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper built for one activity may not be reused for another; checkState throws with
        // this message if the new activity differs.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(
                        wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
