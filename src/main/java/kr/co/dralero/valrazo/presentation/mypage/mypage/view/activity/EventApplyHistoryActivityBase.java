/*
 * Abstract activity base that connects an EventApplyHistoryActivity to its injection component and
 * to saved-state handling. Construction registers a context listener that calls inject() once, and
 * that call fills the subclass's fields before onCreate in this class goes on. After
 * super.onCreate, injectIfNeeded fetches the SavedStateHandleHolder and gives it the default
 * creation extras when it reports itself invalid. onDestroy clears the holder. The component
 * manager is created lazily under a lock and reused for the rest of the activity's life.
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
public abstract class EventApplyHistoryActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder lifecycleCallbacks;
    /**
     * volatile so the unlocked read in getComponentManager never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * One-way flag: once true, inject() returns at once on every later call.
     */
    public boolean injected = false;

    public EventApplyHistoryActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EventApplyHistoryActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // lifecycleCallbacks is assigned only when the application is an GeneratedComponentManager. Otherwise it
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager && (lifecycleCallbacks = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Runs only when the holder reports itself invalid; the activity's default creation
            // extras are handed to it.
            lifecycleCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Outer null check skips the lock after the first creation; the inner check inside the
        // lock keeps a second thread from replacing a manager that was just made.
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
            ((EventApplyHistoryActivityComponent) generatedComponent()).inject((EventApplyHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, and the wrapping factory is what
        // view model lookups on this activity use.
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
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.clear();
        }
    }
}
