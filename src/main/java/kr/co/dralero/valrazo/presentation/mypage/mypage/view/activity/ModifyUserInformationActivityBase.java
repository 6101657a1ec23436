/*
 * Abstract activity base that injects a ModifyUserInformationActivity and manages its saved-state
 * holder. The constructor's context listener calls inject() once; it casts the lazily created
 * component to ModifyUserInformationActivityComponent and passes itself in. After super.onCreate,
 * injectIfNeeded stores the component manager's SavedStateHandleHolder and, if it is invalid,
 * hands it the default creation extras. onDestroy clears that holder when one was stored. All
 * access to the component goes through one manager built under a lock.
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
public abstract class ModifyUserInformationActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder lifecycleCallbacks;
    /**
     * volatile so double-checked locking publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used only for creating componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flag raised before injection so repeated inject() calls do nothing.
     */
    public boolean injected = false;

    public ModifyUserInformationActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ModifyUserInformationActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // lifecycleCallbacks is set only when the application is an GeneratedComponentManager. Otherwise onDestroy
        // finds it null.
        if (getApplication() instanceof GeneratedComponentManager && (lifecycleCallbacks = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            lifecycleCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids the lock on later calls; the second, under the lock, keeps two
        // threads from each creating a manager.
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
            ((ModifyUserInformationActivityComponent) generatedComponent()).inject((ModifyUserInformationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // By the time the superclass call returns, the context listener has already run inject().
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
