package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

// BrandSearchActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class BrandSearchActivityBase extends BaseActivity implements n9.c_2 {
    /**
     * volatile is required for the double-checked locking in getComponentManager to publish a
     * fully built instance.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Registered from the constructor so inject() runs once the context is available, before the
     * subclass's onCreate body reads injected fields.
     */
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                BrandSearchActivityBase.this.inject();
            }
        });
    }
    /**
     * Set before the component is called, so fields are filled at most once however often the
     * listener fires.
     */
    public boolean injected = false;
    public l9.h_2 savedStateHolder;
    public BrandSearchActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // When the Application is not an n9.b_2, savedStateHolder stays null, and onDestroy
        // depends on that null check.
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
            // v() must return an object implementing BrandSearchActivityComponent, or this cast
            // throws ClassCastException.
            BrandSearchActivityComponent component = (BrandSearchActivityComponent) v();
            component.inject((BrandSearchActivity)n9.e_2.a(this));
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
