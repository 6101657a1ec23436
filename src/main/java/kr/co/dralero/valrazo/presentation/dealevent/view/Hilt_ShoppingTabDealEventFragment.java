/*
 * Wires Dagger Hilt member injection into ShoppingTabDealEventFragment from its attach callbacks.
 * Each onAttach overload first builds the context wrapper, then calls inject(). inject() gets the
 * component from the lazily created FragmentComponentManager and casts it to
 * ShoppingTabDealEventFragmentInjector. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts instead of the raw host context, and view models are created through Hilt's fragment
 * factory.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
/**
 * Base class for ShoppingTabDealEventFragment that wires injection into attach. inject() casts the
 * result of UnsafeCasts.unsafeCast(this) to ShoppingTabDealEventFragment, so any other subclass fails that cast
 * at runtime.
 */
public abstract class Hilt_ShoppingTabDealEventFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created from the first host context that is available. A later onAttach(Activity) must
     * resolve this wrapper to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext() keeps returning the existing wrapper after the host context is gone,
     * instead of null.
     */
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject(), so one attach can reach it twice. This flag turns the
     * second call into a no-op.
     */
    public boolean injected = false;

    public Hilt_ShoppingTabDealEventFragment() {}

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null, as a plain fragment would, unless the context fix is
        // disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper if getContext() is reached before either onAttach has done so.
        initContextWrapper();
        return contextWrapper;
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        // Overridable so a subclass can supply a different manager; componentManager() calls it at
        // most once.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs. A reentrant call therefore returns at
            // once, and a failed injection is not retried.
            injected = true;
            ((ShoppingTabDealEventFragmentInjector) generatedComponent())
                    .inject((ShoppingTabDealEventFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // On the first attach, contextWrapper is still null, so the check below passes without
        // looking up an activity.
        super.onAttach(activity);
        // Reattaching to a different activity is rejected.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        // Builds the wrapper from the now-attached context if none exists yet.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // If the superclass has already routed this attach through onAttach(Activity), the null
        // check and the injected flag make the next two calls do nothing.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the context from FragmentComponentManager.c instead of the
        // inflater's own.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory becomes the delegate for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
