/*
 * Base class that fills PigmentImageSlideGalleryActivity's fields from an activity component built
 * on first use. Its constructor registers a context listener that calls inject, which runs only
 * once. After super.onCreate, the SavedStateHandleHolder from the component manager receives the
 * default ViewModel creation extras if it is invalid, and onDestroy clears it. componentManager
 * lazily creates one ActivityComponentManager, and generatedComponent uses it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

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
public abstract class Hilt_PigmentImageSlideGalleryActivity
extends BaseActivity
implements GeneratedComponentManagerHolder {
    /**
     * Volatile and set only under componentLock, so every caller receives the same manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before injecting, so repeated context callbacks inject once and a failed injection is
     * not repeated.
     */
    public boolean injected;
    public SavedStateHandleHolder viewModelComponentHolder;

    public Hilt_PigmentImageSlideGalleryActivity() {
        this.injected = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // Members are injected as soon as a context becomes available
        this.addOnContextAvailableListener(new OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                Hilt_PigmentImageSlideGalleryActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // When the application is not a GeneratedComponentManager, the && stops before the
        // assignment, and viewModelComponentHolder remains null.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.viewModelComponentHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelComponentHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PigmentImageSlideGalleryActivity_GeneratedInjector)this.generatedComponent()).inject((PigmentImageSlideGalleryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.viewModelComponentHolder;
        // Null if onCreate never ran or if the application is not a GeneratedComponentManager,
        // because injectIfNeeded is the only writer.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
