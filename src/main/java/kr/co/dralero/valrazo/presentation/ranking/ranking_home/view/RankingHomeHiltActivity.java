/*
 * Hilt base for RankingActivity. A listener added in the constructor calls inject when the context
 * becomes available, and inject hands this activity once to the lazily built component, cast to
 * RankingActivityInjector. onCreate fetches the SavedStateHandleHolder and gives an invalid one
 * the default view-model creation extras; onDestroy clears that holder. View models come from the
 * Hilt activity factory wrapping the inherited one.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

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

public abstract class RankingHomeHiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by getActivityComponentManager; volatile makes a manager published by one
     * thread fully visible to others.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so a repeated context-available callback does not inject the fields a second
     * time.
     */
    public boolean injected = false;
    public SavedStateHandleHolder retainedComponentHolder;

    public RankingHomeHiltActivity() {
        // Added in the constructor so the listener is already in place before the context becomes
        // available.
        registerContextListener();
    }

    // Injects dependencies as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RankingHomeHiltActivity.this.inject();
            }
        });
    }

    // Hands the view-model creation extras to the retained component holder when it needs them.
    private void injectIfNeeded() {
        // The holder is fetched only when the application implements GeneratedComponentManager; otherwise
        // retainedComponentHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentHolder = getActivityComponentManager().getSavedStateHandleHolder();
            this.retainedComponentHolder = componentHolder;
            if (componentHolder.isInvalid()) {
                this.retainedComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the unsynchronized read skips the lock once set, and the second
        // check inside the lock stops two racing threads from each creating a manager.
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
        // Returns early on repeat calls so the injector runs once; the flag is set before the
        // call, so an exception during injection still leaves it true.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RankingActivityInjector) generatedComponent()).injectRankingActivity((RankingActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fetching the holder goes through getActivityComponentManager, which creates the manager
        // here if nothing has done so yet.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.retainedComponentHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the first call here creates it.
        return getActivityComponentManager().generatedComponent();
    }
}
