package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

// ProductRequestActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class ProductRequestActivityBase extends BaseActivity implements n9.c_2 {
    /**
     * volatile backs the double-checked locking below; without it another thread could observe a
     * partly built manager.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Hooked up in the constructor so inject() fires when the context is available, before the
     * subclass's onCreate body.
     */
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                ProductRequestActivityBase.this.inject();
            }
        });
    }
    /**
     * Flipped before injecting so repeated listener calls do not inject twice.
     */
    public boolean injected = false;
    public l9.h_2 savedStateHolder;
    public ProductRequestActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // If the Application is not an n9.b_2, nothing is assigned and savedStateHolder stays
        // null.
        if (getApplication() instanceof n9.b_2) {
            savedStateHolder = getComponentManager().b();
            if (savedStateHolder.b()) {
                savedStateHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
            // A v() result that does not implement ProductRequestActivityComponent makes this cast
            // throw ClassCastException.
            ProductRequestActivityComponent component = (ProductRequestActivityComponent) v();
            component.inject((ProductRequestActivity)n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.a();
        }
    }
    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
