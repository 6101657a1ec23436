package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ProductOptionFragment extends BaseFragment implements n9.c_2 {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile lets the unlocked first check in componentManager() see a fully constructed manager
     * from another thread.
     */
    public volatile l9.g_2 componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = l9.g_2.b(super.getContext(), this);
            this.disableGetContext = h9.a_2.a(super.getContext());
        }
    }

    // Creates the component manager lazily with double-checked locking.
    public final l9.g_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public l9.g_2 createComponentManager() {
        return new l9.g_2(this);
    }

    // Injects the fragment's members once through the generated component.
    public void inject() {
        if (this.injected) {
            return;
        }
        // Marking injected first keeps repeated onAttach calls from injecting twice; v() must
        // return a ProductOptionFragmentEntryPoint or the cast throws.
        this.injected = true;
        ((ProductOptionFragmentEntryPoint) v()).inject((ProductOptionFragment) n9.e_2.a(this));
    }

    @Override
    public Context getContext() {
        // Before attach, while disableGetContext is false, this returns null rather than wrapping
        // a null context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object v() {
        return componentManager().v();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext leaves the parent inflater unchanged; only this fragment's inflater
        // carries the new context.
        return onGetLayoutInflater.cloneInContext(l9.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach, when no wrapper exists yet, or when l9.g_2.d of the stored
        // wrapper is this same activity.
        n9.d_2.d(contextWrapper == null || l9.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
