/*
 * Injects PigmentReviewDetailActivity once and manages a per-activity holder. A listener added in
 * the constructor calls injectActivity, which casts the result of v() to
 * PigmentReviewDetailActivityComponent and passes this activity in. onCreate stores an SavedStateHandleHolder
 * holder only when the application is an GeneratedComponentManager, and onDestroy calls a() on that holder if one was
 * stored. All of these paths share one lazily created ActivityComponentManager.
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

public abstract class Hilt_PigmentReviewDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder activityComponentHolder;
    public boolean injected = false;

    public Hilt_PigmentReviewDetailActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Added in the constructor, so the listener is in place before any context is delivered;
        // the context argument itself is unused.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentHolder = getComponentManager().getSavedStateHandleHolder();
            if (activityComponentHolder.isInvalid()) {
                // The creation extras reach c() only when the holder's b() returns true.
                activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Created lazily, double-checked under the lock.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Because the field is volatile, the unlocked first check sees a fully built
                    // instance; the inner check stops two racing threads from each creating one.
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
            // The flag is set before the call, so a repeat call does nothing even if the first
            // injection threw.
            injected = true;
            ((PigmentReviewDetailActivityComponent) generatedComponent()).injectPigmentReviewDetailActivity((PigmentReviewDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application was not an GeneratedComponentManager, and in that case a() is
        // skipped.
        if(activityComponentHolder != null) activityComponentHolder.clear();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
