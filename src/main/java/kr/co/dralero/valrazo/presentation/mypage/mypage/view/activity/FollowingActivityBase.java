/*
 * Abstract activity base that gives a FollowingActivity its injected fields and saved-state
 * holder. A listener registered in the constructor runs inject() once when the context is
 * available. onCreate, after the superclass call, fetches the SavedStateHandleHolder and sets its
 * extras if it is invalid, and onDestroy clears it. The component manager is created once, lazily,
 * behind a lock. componentManager(), getComponentManager() and generatedComponent() all go through
 * that single instance.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
public abstract class FollowingActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder lifecycleCallbacks;
    /**
     * Written once inside the lock; volatile makes that write visible to the unlocked check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its body at most once per instance.
     */
    public boolean injected = false;

    public FollowingActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                FollowingActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The && short-circuits, so lifecycleCallbacks is assigned only when the application is an
        // GeneratedComponentManager; setExtras runs only when the fetched holder is invalid.
        if (getApplication() instanceof GeneratedComponentManager && (lifecycleCallbacks = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            lifecycleCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: after creation, callers return without taking
        // componentManagerLock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // The name GeneratedComponentManagerHolder declares; the same manager as getComponentManager().
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Public and not final, so a subclass may return another manager; getComponentManager calls it
     * at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's members once, when its context becomes available.
    public void inject() {
        if (!injected) {
            injected = true;
            ((FollowingActivityComponent) generatedComponent()).inject((FollowingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which stays the delegate.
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
        // Null whenever the application is not an GeneratedComponentManager, so the call is skipped.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.clear();
        }
    }
}
