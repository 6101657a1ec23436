/*
 * Abstract activity base that wires a ValraZoSimpleWebActivity to its injection component and to
 * saved-state handling. The constructor's context listener calls inject() once. inject() casts the
 * lazily made component to ValraZoSimpleWebActivityComponent and passes itself in. onCreate, after
 * the superclass call, fetches the SavedStateHandleHolder and sets its extras when it is invalid;
 * onDestroy clears it. The single component manager is created under a lock the first time
 * anything asks for it.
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
/**
 * Base for ValraZoSimpleWebActivity. Injection and lifecycleCallbacks wiring live here.
 */
public abstract class ValraZoSimpleWebActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder lifecycleCallbacks;
    /**
     * volatile, as the double-checked locking in getComponentManager requires.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * inject() checks and raises this flag, so injection runs only once.
     */
    public boolean injected = false;

    public ValraZoSimpleWebActivityBase() {
        // Registered in the constructor, before onCreate can fire the context callback.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ValraZoSimpleWebActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Short-circuit: the assignment happens only for an GeneratedComponentManager application. Otherwise
        // lifecycleCallbacks remains null.
        if (getApplication() instanceof GeneratedComponentManager && (lifecycleCallbacks = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            lifecycleCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists; the second keeps racing threads
        // from creating two.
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
            ((ValraZoSimpleWebActivityComponent) generatedComponent()).inject((ValraZoSimpleWebActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the listener has already done the injection.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy has run.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.clear();
        }
    }
}
