package kr.co.dralero.valrazo.presentation.productdetail.view;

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

public abstract class Hilt_ProductDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder viewModelHandle;
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProductDetailActivity() {
        // Registered in the constructor so injection fires as soon as a context is available,
        // ahead of injectViewModel in onCreate.
        registerContextListener();
    }

    // Hands the default view model creation extras to the holder from the component manager.
    private void injectViewModel() {
        // When the application is not an GeneratedComponentManager, viewModelHandle stays null; onDestroy checks for
        // that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.viewModelHandle = componentManager().getSavedStateHandleHolder();
            if (this.viewModelHandle.isInvalid()) {
                this.viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProductDetailActivity.this.inject();
            }
        });
    }

    // Creates the component manager lazily with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's members once through the generated component.
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the call, so the listener firing again does nothing, and a call that throws
        // is not retried.
        this.injected = true;
        ((ProductDetailInjector) generatedComponent()).inject((ProductDetailActivity) UnsafeCasts.unsafeCast(this));
    }

    // The page's name in the event log (the screen declares it by overriding this).
    public String getScreenName() {
        return getScreenNameValue();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses DefaultViewModelFactories.a, while the fragments and bottom sheets in this package use DefaultViewModelFactories.b.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelHandle = this.viewModelHandle;
        // Null when onCreate never set the handle, as with an application that is not an GeneratedComponentManager.
        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }
}
