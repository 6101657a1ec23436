/*
 * Gives MyWrittenReviewActivity its Hilt injection. The constructor registers a context-available
 * listener that calls inject(), which casts the lazily built activity component to
 * MyWrittenReviewActivityComponent and fills the activity's fields. onCreate then passes the
 * default view-model creation extras to the saved-state holder when the holder reports itself
 * invalid, and onDestroy clears that holder. View models are created through Hilt's activity
 * factory, which wraps the base factory.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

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
 * Base for MyWrittenReviewActivity. Injection and lifecycleCallbacks wiring live here.
 */
public abstract class MyWrittenReviewActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder lifecycleCallbacks;
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call in inject(), so any later call returns without injecting a
     * second time.
     */
    public boolean injected = false;

    public MyWrittenReviewActivityBase() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available, which lets injection run during super.onCreate, before
        // MyWrittenReviewActivity's own onCreate code reads the injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                MyWrittenReviewActivityBase.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The assignment happens only for an GeneratedComponentManager application, because the && short-circuits.
        if (getApplication() instanceof GeneratedComponentManager && (lifecycleCallbacks = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            lifecycleCallbacks.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // manager between them.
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
            ((MyWrittenReviewActivityComponent) generatedComponent()).injectMyWrittenReviewActivity((MyWrittenReviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through viewModels() go through Hilt's factory first; models Hilt
        // does not provide fall back to the base factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the activity's default creation extras can be
        // read and passed on.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null when the application is not a GeneratedComponentManager, because
        // injectIfNeeded then skips the assignment, so the clear is guarded.
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.clear();
        }
    }
}
