/*
 * Hilt base for RankingDetailActivity, with the same lifecycle as the ranking home base. A
 * context-available listener added in the constructor calls inject, which runs once and hands this
 * activity to the component cast as RankingDetailActivityInjector. onCreate passes the default
 * view-model creation extras to an invalid SavedStateHandleHolder, and onDestroy clears that
 * holder.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class RankingDetailHiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on demand by getActivityComponentManager; volatile so a manager created on one thread
     * is seen fully by others.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Stays null unless onCreate finds an application that is a GeneratedComponentManager, which
     * is why onDestroy checks it.
     */
    public SavedStateHandleHolder retainedComponentHolder;

    public RankingDetailHiltActivity() {
        registerContextListener();
    }

    // Injects dependencies as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RankingDetailHiltActivity.this.inject();
            }
        });
    }

    // Hands the view-model creation extras to the retained component holder when it needs them.
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.retainedComponentHolder = componentHolder;
            // Extras are set only when the holder reports itself invalid; a valid holder keeps
            // what it already has.
            if (componentHolder.isInvalid()) {
                this.retainedComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The outer null check avoids locking after creation; the inner one ensures that two
        // threads racing here still produce a single manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    // The component manager under the name GeneratedComponentManagerHolder gives it.
    @Override
    public final ActivityComponentManager componentManager() {
        return getActivityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector call, so even if injection throws, later calls
        // return here without retrying.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RankingDetailActivityInjector) generatedComponent()).injectRankingDetailActivity((RankingDetailActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view-model creation through the Hilt activity factory, with the inherited
        // factory passed in as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and the holder is cleared afterwards only if onCreate stored
        // one.
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.retainedComponentHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }
}
