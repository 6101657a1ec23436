package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import n9.c_2;
import n9.d_2;

public abstract class RankingBottomSheetHiltFragment extends BottomSheetDialogFragment implements c_2 {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile l9.g_2 componentManager;
    /**
     * When true, getContext returns the wrapper even while the host context is null.
     */
    public boolean disableContextFix;
    public boolean injected = false;

    // Wraps the host context once so that injected dependencies resolve against this fragment.
    private void initializeComponentContext() {
        // The wrapper is built once and then reused; onAttach checks that a later attach uses the
        // same activity.
        if (this.componentContext == null) {
            this.componentContext = l9.g_2.b(super.getContext(), this);
            this.disableContextFix = h9.a_2.a(super.getContext());
        }
    }

    public final l9.g_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RankingBottomSheetFragmentInjector) v()).injectRankingBottomSheetFragment((RankingBottomSheetFragment) n9.e_2.a(this));
    }

    /**
     * Before attach, returns null unless disableContextFix is set; otherwise always returns the
     * wrapper, never the raw host context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableContextFix) {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built from, such as a retained instance.
        d_2.d(contextWrapper == null || l9.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads call inject; the injected flag makes the second call do nothing.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone built from l9.g_2.c rather than the inflater that super produced.
        return inflater.cloneInContext(l9.g_2.c(inflater, this));
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
