/*
 * Hilt base for RankingBottomSheetFragment, a bottom-sheet dialog. On attach it wraps the host
 * context in a component context and then calls inject once, which casts the lazily built fragment
 * component to RankingBottomSheetFragmentInjector. getContext returns that wrapper instead of the
 * host context, and onGetLayoutInflater also clones the inflater into a wrapper, so views and view
 * models resolve through this fragment's component.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
public abstract class RankingBottomSheetHiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and kept for the fragment's life; onAttach checks
     * that a reattach comes from the same activity.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context together with the wrapper; when true, getContext returns the
     * stored wrapper even while the host context is null.
     */
    public boolean disableContextFix;
    public boolean injected = false;

    // Wraps the host context once so that injected dependencies resolve against this fragment.
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Same double-checked locking as the activity bases: only the first caller to get the lock
        // creates the manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // androidx onAttach(Context) also calls onAttach(Activity) on an activity host, so both
        // overloads reach here; this flag lets only the first reach the injector.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RankingBottomSheetFragmentInjector) generatedComponent()).injectRankingBottomSheetFragment((RankingBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // When the host context is gone and the fix flag is off, null is returned rather than the
        // wrapper, as for a detached fragment.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails only if a wrapper already exists and was built from a different activity, as when
        // a retained fragment attaches to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone built from FragmentComponentManager.c rather than the inflater that super produced.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
