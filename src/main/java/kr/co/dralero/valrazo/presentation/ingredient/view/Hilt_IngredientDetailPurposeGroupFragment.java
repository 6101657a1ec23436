package kr.co.dralero.valrazo.presentation.ingredient.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import base.BaseFragment;
import n9.e_2;

/**
 * Base for the fragment: builds a wrapped context and injects dependencies into the concrete
 * subclass once it is attached.
 */
public abstract class Hilt_IngredientDetailPurposeGroupFragment extends BaseFragment implements n9.c_2 {

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked first check sees a fully constructed manager.
     */
    public volatile l9.g_2 componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public Hilt_IngredientDetailPurposeGroupFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Runs at most once. Later attaches keep the first wrapper, which is what lets
     * onAttach(Activity) detect a move to another activity.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = l9.g_2.b(super.getContext(), this);
            this.disableGetContextFix = h9.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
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

    public void inject() {
        // Both onAttach overloads call this, so the flag stops a second attach from injecting
        // twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((IngredientDetailPurposeGroupFragmentInjector) v()).inject((IngredientDetailPurposeGroupFragment) e_2.a(this));
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the flag read from the host context is set. In
        // that case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public m1_2.c_2 getDefaultViewModelProviderFactory() {
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity.
        boolean sameActivity = true;
        // With no wrapper yet, as on the first attach, the check always passes.
        if (this.componentContext != null && l9.g_2.d(this.componentContext) != activity) {
            sameActivity = false;
        }
        n9.d_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(l9.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public final Object v() {
        return componentManager().v();
    }
}
