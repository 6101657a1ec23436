package kr.co.dralero.valrazo.presentation.brand.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Fields are injected once, from a context-available listener; the component lives from onCreate
 * until onDestroy.
 */
public abstract class BrandActivityBase extends BaseActivity implements n9.c_2 {
    /**
     * Volatile so a thread reading it without the lock sees a fully built manager.
     */
    public volatile l9.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so an injection that throws is not attempted again.
     */
    public boolean injected = false;
    public l9.h_2 componentHolder;

    public BrandActivityBase() {
        registerInjectionListener();
    }

    /**
     * Registered in the constructor so injection runs before onCreate and the fields are ready
     * when super.onCreate returns.
     */
    private void registerInjectionListener() {
        // Injects as soon as the activity has a context
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initializeComponent() {
        // Returns early for other application types, leaving componentHolder null.
        if (!(getApplication() instanceof n9.b_2)) return;
        componentHolder = getComponentManager().b();
        if (componentHolder.b()) {
            componentHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    // Lazily created with double-checked locking
    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BrandActivityInjector) v()).injectBrandActivity((BrandActivity) n9.e_2.a(this));
        }
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initializeComponent returned early or onCreate never ran.
        if (componentHolder != null) {
            componentHolder.a();
        }
    }
}
