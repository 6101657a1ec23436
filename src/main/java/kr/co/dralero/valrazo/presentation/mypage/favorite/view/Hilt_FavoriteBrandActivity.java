/*
 * Injects FavoriteBrandActivity once, through a listener registered in the constructor that casts
 * the result of v() to FavoriteBrandActivityComponent. One lazily created ActivityComponentManager backs v() and
 * onCreate. onCreate keeps an SavedStateHandleHolder holder only when the application is an GeneratedComponentManager, and onDestroy
 * calls a() on that holder when one exists.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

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

public abstract class Hilt_FavoriteBrandActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder activityComponentHolder;
    public boolean injected = false;

    public Hilt_FavoriteBrandActivity() {
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        // Registering in the constructor means injection happens without subclass code asking for
        // it; the context parameter goes unused.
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
            // Only when b() returns true does c() receive the view-model creation extras.
            if (activityComponentHolder.isInvalid()) {
                activityComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Created lazily, double-checked under the lock.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Reached once; the volatile field makes the stored instance visible to the
                    // unlocked check in other threads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // Setting the flag first means even a failed injection is never retried by a later
            // call.
            injected = true;
            ((FavoriteBrandActivityComponent) generatedComponent()).injectFavoriteBrandActivity((FavoriteBrandActivity) UnsafeCasts.unsafeCast(this));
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
        // Placed after super.onCreate so that the base activity is fully created before the holder
        // is fetched.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null for applications that are not GeneratedComponentManager, so this a() call is skipped.
        if(activityComponentHolder != null) activityComponentHolder.clear();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
