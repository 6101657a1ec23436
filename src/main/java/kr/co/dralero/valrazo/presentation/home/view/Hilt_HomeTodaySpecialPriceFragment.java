package kr.co.dralero.valrazo.presentation.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import l9.g_2;

/**
 * Base for HomeTodaySpecialPriceFragment. It injects fields when the fragment attaches, and it
 * supplies a wrapped context, a layout inflater and a view model factory.
 */
public abstract class Hilt_HomeTodaySpecialPriceFragment extends BaseFragment implements n9.c_2 {

    /**
     * The ContextWrapper created by {@link g_2}
     */
    public ContextWrapper componentContext;

    public boolean componentContextAvailable;

    /**
     * Volatile so the unlocked null check in componentManager() never sees a half-built manager.
     */
    public volatile g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object v() {
        return componentManager().v();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * This is a double-checked lazy init. Two racing threads get the same instance because the
     * second null check runs under componentManagerLock.
     */
    public final g_2 componentManager() {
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
        // Only the first call builds the wrapper. Later calls from getContext() and both onAttach
        // overloads reuse it.
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            componentContextAvailable = h9.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null. Null is then returned unless
        // an earlier initialization set componentContextAvailable.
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
        return k9.a_2.b(this, defaultFactory);
    }

    // Injects the fields once through the generated component.
    public void inject() {
        // The flag is set before the injection call, so attaching through both onAttach overloads
        // injects only once.
        if (!injected) {
            injected = true;
            ((HomeTodaySpecialPriceFragmentEntryPoint) v()).injectHomeTodaySpecialPriceFragment((HomeTodaySpecialPriceFragment) n9.e_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This check passes on the first attach, while componentContext is still null. On a later
        // attach, the stored wrapper must map back to the same activity.
        n9.d_2.d(wrappedContext == null || g_2.d(
                        wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
