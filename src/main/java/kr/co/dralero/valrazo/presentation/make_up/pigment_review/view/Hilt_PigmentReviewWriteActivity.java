/*
 * Injects PigmentReviewWriteActivity exactly once through a context-available listener added in
 * the constructor. The injection casts the result of v() to PigmentReviewWriteActivityComponent.
 * One lazily built ActivityComponentManager serves both v() and onCreate. onCreate stores an SavedStateHandleHolder holder only when
 * the application is an GeneratedComponentManager, and onDestroy then calls a() on that holder.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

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

public abstract class Hilt_PigmentReviewWriteActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder activityComponentHolder;
    public boolean injected = false;

    public Hilt_PigmentReviewWriteActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Registered during construction, so injection needs no call from subclass code; the
        // delivered context is ignored.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // For any other application type, activityComponentHolder stays null, and onDestroy's null
        // check skips a().
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentHolder = getComponentManager().getSavedStateHandleHolder();
            if (activityComponentHolder.isInvalid()) {
                activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Created lazily, double-checked under the lock.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check, made under the lock, stops a thread that lost the race from
                // replacing an instance another thread already set.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // The manager under the name GeneratedComponentManagerHolder declares.
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // Flipped before injecting, so any later call, from the listener or elsewhere, returns
            // at once.
            injected = true;
            ((PigmentReviewWriteActivityComponent) generatedComponent()).injectPigmentReviewWriteActivity((PigmentReviewWriteActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed on, not dropped, to DefaultViewModelFactories.a together with this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity finishes its own creation first.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(activityComponentHolder != null) activityComponentHolder.clear();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
