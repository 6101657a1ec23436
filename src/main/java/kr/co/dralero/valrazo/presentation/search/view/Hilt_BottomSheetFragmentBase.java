/*
 * Base for a bottom sheet dialog fragment that joins dependency injection when it is attached.
 * Either onAttach overload wraps the host context once in componentContext and then calls inject.
 * inject reaches the component through generatedComponent and a FragmentComponentManager that is
 * built lazily under a lock. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * ViewModel factory is swapped for the injection-aware one. Nothing in this class resets the
 * wrapper or the injected flag, so a later attach reuses both.
 */
package kr.co.dralero.valrazo.presentation.search.view;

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

public abstract class Hilt_BottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach from super.getContext() and reused afterwards. The re-attach
     * check in onAttach(Activity) also compares against it.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read once, at the same moment the wrapper is created. When true, getContext keeps returning
     * the wrapper after the fragment is detached.
     */
    public boolean disableGetContextFix;

    private void initializeComponentContext() {
        // The null check turns repeat calls into no-ops, such as the calls from both onAttach
        // overloads.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked first read skips the lock once the manager exists. The second read, inside
        // the lock, stops two threads that both saw null from each creating a manager.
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
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. The second onAttach overload and any direct call
            // therefore do nothing. If the cast that follows throws, the flag is already true, so
            // a retry also does nothing.
            injected = true;
            ((SearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: once the fragment is detached, super.getContext() is null. With the flag false,
        // this returns null instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext runs. On a first attach it is null and the
        // check passes. On any later attach it holds the first wrapper, which is compared against
        // the new activity.
        ContextWrapper wrappedActivity = componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when FragmentComponentManager.d
        // of the wrapper is this same activity. The message names the retained-fragment case.
        Preconditions.checkState(wrappedActivity == null ||
                        FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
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
        // Cloning keeps the parent inflater unchanged while views inflated here get the context
        // from FragmentComponentManager.c.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public boolean injected = false;

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }
}
