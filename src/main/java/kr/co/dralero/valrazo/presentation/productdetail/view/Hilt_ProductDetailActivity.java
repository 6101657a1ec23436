package kr.co.dralero.valrazo.presentation.productdetail.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_ProductDetailActivity extends BaseActivity implements n9.c_2 {

    public l9.h_2 viewModelHandle;
    public volatile l9.a_2 componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProductDetailActivity() {
        // Registered in the constructor so injection fires as soon as a context is available,
        // ahead of injectViewModel in onCreate.
        registerContextListener();
    }

    // Hands the default view model creation extras to the holder from the component manager.
    private void injectViewModel() {
        // When the application is not an n9.b_2, viewModelHandle stays null; onDestroy checks for
        // that.
        if (getApplication() instanceof n9.b_2) {
            this.viewModelHandle = componentManager().b();
            if (this.viewModelHandle.b()) {
                this.viewModelHandle.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                Hilt_ProductDetailActivity.this.inject();
            }
        });
    }

    // Creates the component manager lazily with double-checked locking.
    public final l9.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    // Injects the activity's members once through the generated component.
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the call, so the listener firing again does nothing, and a call that throws
        // is not retried.
        this.injected = true;
        ((ProductDetailInjector) v()).inject((ProductDetailActivity) n9.e_2.a(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses k9.a_2.a, while the fragments and bottom sheets in this package use k9.a_2.b.
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object v() {
        return componentManager().v();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        l9.h_2 viewModelHandle = this.viewModelHandle;
        // Null when onCreate never set the handle, as with an application that is not an n9.b_2.
        if (viewModelHandle != null) {
            viewModelHandle.a();
        }
    }
}
