/*
 * Base activity through which LandingActivity receives its Hilt-injected fields. The
 * context-available listener added in the constructor triggers inject(). inject() takes the
 * component from the ActivityComponentManager built on first need and passes this activity, as
 * LandingActivity, to LandingActivityEntryPoint a single time. When the application is a
 * GeneratedComponentManager, onCreate keeps the manager's SavedStateHandleHolder and gives it the
 * default creation extras if invalid, and onDestroy clears it. ViewModels come from a Hilt factory
 * wrapping BaseActivity's.
 */
package kr.co.dralero.valrazo.presentation.home.view;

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
public abstract class HiltLandingActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager assigned under the lock is seen by the lock-free first check in
     * componentManager().
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder componentManagerHolder;

    /**
     * Plain flag with no lock; it only stops repeat injection, and inject() sets it before the
     * entry point call.
     */
    public boolean injected = false;

    public HiltLandingActivity() {
        registerContextAvailableListener();
    }

    private void registerContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Example: two threads both see null; one enters the lock and creates the manager, and the
     * other then finds it set and skips creation.
     */
    public final ActivityComponentManager componentManager() {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((LandingActivityEntryPoint) generatedComponent()).injectLandingActivity((LandingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is assigned only when the application is an GeneratedComponentManager, so it may still be null
        // here.
        if (componentManagerHolder != null) {
            componentManagerHolder.clear();
        }
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // This goes through componentManager(), so this may be the point that creates the
            // manager if inject() has not run yet.
            componentManagerHolder = componentManager().getSavedStateHandleHolder();
            if (componentManagerHolder.isInvalid()) {
                componentManagerHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
