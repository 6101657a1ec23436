package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

// RequestCorrectActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class RequestCorrectActivityBase extends BaseActivity implements n9.c_2 {
    /**
     * Needs volatile so the unlocked null check in getComponentManager sees a fully constructed
     * object.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Registered at construction so fields are injected when the context is available, before the
     * subclass's onCreate body runs.
     */
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                RequestCorrectActivityBase.this.inject();
            }
        });
    }
    /**
     * Set before the component call so injection happens at most once.
     */
    public boolean injected = false;
    public l9.h_2 savedStateHolder;
    public RequestCorrectActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // Skipped for an Application that is not an n9.b_2, which leaves savedStateHolder null for
        // onDestroy.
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
            // v() must yield a RequestCorrectActivityComponent, or this cast throws
            // ClassCastException.
            RequestCorrectActivityComponent component = (RequestCorrectActivityComponent) v();
            component.inject((RequestCorrectActivity)n9.e_2.a(this));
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
