/*
 * Abstract activity base that injects a SettingActivity and handles its saved-state holder. The
 * constructor adds a context listener that runs inject() once, casting the component from the
 * lazily built manager to SettingActivityComponent. onCreate, after the superclass call, gets the
 * SavedStateHandleHolder and sets its extras when it is invalid. onDestroy clears it if it was
 * assigned. One component manager per instance serves every request for the component.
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
public abstract class SettingActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned in onCreate from the component manager; onDestroy clears it.
     */
    public SavedStateHandleHolder lifecycleCallbacks;
    /**
     * volatile so other threads see the finished manager once it is non-null.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject() to one run; set before the component call.
     */
    public boolean injected = false;

    public SettingActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SettingActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // lifecycleCallbacks is assigned only when the application is an GeneratedComponentManager. Otherwise it
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager && (lifecycleCallbacks = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Only for an invalid holder: it receives the activity's default creation extras.
            lifecycleCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: no lock after the first creation, and the inner check stops a
        // second creation.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's members once, when its context becomes available.
    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingActivityComponent) generatedComponent()).inject((SettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection has already happened through the listener.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.clear();
        }
    }
}
