package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

// SRCHIngredientInsertActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class SRCHIngredientInsertActivityBase extends BaseActivity implements n9.c_2 {
    /**
     * volatile makes the double-checked lazy creation in getComponentManager publish a complete
     * instance.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Called from the constructor so injection runs on context availability, ahead of the
     * subclass's onCreate body.
     */
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                SRCHIngredientInsertActivityBase.this.inject();
            }
        });
    }
    /**
     * Set before the component call, so fields are injected at most once even if the listener
     * fires again.
     */
    public boolean injected = false;
    public l9.h_2 savedStateHolder;
    public SRCHIngredientInsertActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // Runs after super.onCreate. An Application that is not an n9.b_2 leaves savedStateHolder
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
            // Throws ClassCastException if v() does not return an
            // SRCHIngredientInsertActivityComponent.
            SRCHIngredientInsertActivityComponent component = (SRCHIngredientInsertActivityComponent) v();
            component.inject((SRCHIngredientInsertActivity)n9.e_2.a(this));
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
