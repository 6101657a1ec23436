/*
 * Adds Hilt member injection to RequestCorrectActivity through an ActivityComponentManager created
 * on first request. The constructor's context-available listener calls inject; only the first call
 * casts the component to RequestCorrectActivityComponent and injects this activity. After
 * super.onCreate, injectIfNeeded collects the SavedStateHandleHolder and gives it creation extras
 * when it is invalid, and onDestroy clears it. The view-model factory is Hilt's activity factory
 * over the superclass one. getScreenName forwards to an inherited value.
 */
package kr.co.dralero.valrazo.presentation.search;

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

// RequestCorrectActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class RequestCorrectActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the lock-free first check in getComponentManager sees a completely constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RequestCorrectActivityBase.this.inject();
            }
        });
    }
    /**
     * Flipped to true before the component is used, so repeated context callbacks inject only
     * once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;
    public RequestCorrectActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // Skipped for an Application that is not an GeneratedComponentManager, which leaves savedStateHolder null for
        // onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: after the manager exists, no lock is taken, and while it is null,
     * componentLock lets only one thread build it.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** The screen's name in the event log: the name set so far, unless the screen declares its own. */
    public String getScreenName() {
        // getScreenNameValue is not declared in this class, so the call resolves to an inherited
        // method.
        return getScreenNameValue();
    }

    /**
     * getComponentManager calls this only while no manager is stored yet.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // This may be the first use of the manager, which creates it. A component of another
            // type makes the cast throw ClassCastException.
            RequestCorrectActivityComponent component = (RequestCorrectActivityComponent) generatedComponent();
            component.inject((RequestCorrectActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate dispatches the context-available listener, so injection has happened
        // before injectIfNeeded.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** The component manager under the name GeneratedComponentManagerHolder declares. */
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }
}
