package kr.co.dralero.valrazo.presentation.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base whose getContext and layout inflater use a wrapped context. Its members are
 * filled once, on the first attach.
 */
public abstract class Hilt_BottomSheetFragmentBase extends BottomSheetDialogFragment implements n9.c_2 {

    public ContextWrapper componentContext;
    public volatile l9.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;

    private void initializeComponentContext() {
        // The wrapper is built only once. Later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity matches.
        if (componentContext == null) {
            componentContext =
                    l9.g_2.b(super.getContext(), this);
            // Computed together with the wrapper and never recomputed, so it reflects the context
            // of the first attach.
            disableGetContextFix = h9.a_2.a(super.getContext());
        }
    }

    public final l9.g_2 getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the second check under componentLock makes createComponentManager run at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public l9.g_2 createComponentManager() {
        return new l9.g_2(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so the second onAttach overload or a reattach does
            // not inject again.
            injected = true;
            ((SearchFragmentInjector) v()).inject(n9.e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context, this returns null unless disableGetContextFix is set. Only then is
        // the wrapper returned or built without one.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when l9.g_2.d
        // of the wrapper is this same activity. The message names the retained-fragment case.
        n9.d_2.d(wrappedActivity == null ||
                        l9.g_2.d(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads initialize and inject. The guards in each keep a second call
        // from repeating the work.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater unchanged while views inflated here get the context
        // from l9.g_2.c.
        return inflater.cloneInContext(l9.g_2.c(inflater, this));
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    /**
     * Starts false for each instance and is never reset, so injection happens once for the
     * fragment's lifetime, even across reattach.
     */
    public boolean injected = false;
}
