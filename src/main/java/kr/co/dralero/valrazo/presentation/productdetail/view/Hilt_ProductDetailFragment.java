package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ProductDetailFragment extends BaseFragment implements n9.c_2 {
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
        // Runs only once; later calls keep the first wrapper and the first disableGetContext
        // value, even after a new attach.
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
        // Set before the call, so the second onAttach overload skips it and a failed injection is
        // not retried.
        this.injected = true;
        ((ProductDetailFragmentEntryPoint) v()).inject((ProductDetailFragment) n9.e_2.a(this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to k9.a_2.b rather than returning it directly.
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object v() {
        return componentManager().v();
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(l9.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        n9.d_2.d(contextWrapper == null || l9.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
