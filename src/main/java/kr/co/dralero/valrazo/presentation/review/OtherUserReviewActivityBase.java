/*
 * Connects an activity to Hilt injection via an ActivityComponentManager that is built on first
 * request and then reused. Injection runs once, from a context-available listener added in the
 * constructor. After super.onCreate, the SavedStateHandleHolder is fetched from the manager and,
 * when invalid, receives the default view-model creation extras; onDestroy clears it.
 * getDefaultViewModelProviderFactory routes default view-model lookups through Hilt's activity
 * factory.
 */
package kr.co.dralero.valrazo.presentation.review;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class OtherUserReviewActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned only in injectIfNeeded, and only for an Application implementing
     * GeneratedComponentManager, so it may be null at onDestroy.
     */
    public SavedStateHandleHolder lifecycleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once true, injectActivity does nothing.
     */
    public boolean injected = false;

    public OtherUserReviewActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        if ((getApplication() instanceof GeneratedComponentManager)) {
            lifecycleHolder = getComponentManager().getSavedStateHandleHolder();
            if (lifecycleHolder.isInvalid()) {
                lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips the lock on the common path; the locked re-check keeps creation
        // to one manager per instance.
        if ((this.componentManager == null)) {
            synchronized ((componentLock)) {
                if ((this.componentManager == null)) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // GeneratedComponentManagerHolder's accessor: the same manager.
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set first, so a second call or a failed injection attempt will not
            // inject again. The cast expects this to be an OtherUserReviewActivity.
            injected = true;
            ((OtherUserReviewActivityComponent) generatedComponent()).injectOtherUserReview(UnsafeCasts.<OtherUserReviewActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for view models Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHolder != null) {
            lifecycleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
