/*
 * Supplies Hilt member injection to BrandSearchActivity through an ActivityComponentManager that
 * is created lazily. The constructor registers a context-available listener whose inject call runs
 * once: it casts the component to BrandSearchActivityComponent and this object to
 * BrandSearchActivity. After super.onCreate, injectIfNeeded takes the manager's
 * SavedStateHandleHolder and gives it view-model creation extras when it is invalid, and onDestroy
 * clears that holder. The default view-model factory is the superclass factory wrapped by Hilt's
 * activity factory.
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

// BrandSearchActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class BrandSearchActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first read in getComponentManager sees a manager that another
     * thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BrandSearchActivityBase.this.inject();
            }
        });
    }
    /**
     * Set to true before injecting, so a repeated context-available callback leaves the fields as
     * they were first injected.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;
    public BrandSearchActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // When the Application is not an GeneratedComponentManager, savedStateHolder stays null, and onDestroy
        // depends on that null check.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Uses double-checked locking. The outer null test skips the lock once the manager exists, and
     * the inner test under componentLock stops two threads from each creating one.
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

    /**
     * Called at most once per instance, from inside the lock in getComponentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent goes through getComponentManager, so this may be the call that
            // first creates the manager. The cast throws ClassCastException if the component lacks
            // this interface.
            BrandSearchActivityComponent component = (BrandSearchActivityComponent) generatedComponent();
            component.inject((BrandSearchActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AndroidX dispatches context-available listeners inside super.onCreate, so the fields are
        // already injected when injectIfNeeded runs.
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
