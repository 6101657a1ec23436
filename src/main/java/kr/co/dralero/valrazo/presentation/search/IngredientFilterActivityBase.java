package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

// IngredientFilterActivity에 Hilt 의존성 주입을 제공하는 기본 클래스
public abstract class IngredientFilterActivityBase extends BaseActivity implements n9.c_2 {
    /**
     * Lazily set once under componentLock. volatile makes the unlocked first read see a complete
     * object.
     */
    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Called from the constructor so injection happens when the context becomes available, ahead
     * of any field use in onCreate.
     */
    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                IngredientFilterActivityBase.this.inject();
            }
        });
    }
    /**
     * Guards against a second injection, because the flag flips before the component call.
     */
    public boolean injected = false;
    public l9.h_2 savedStateHolder;
    public IngredientFilterActivityBase() {
        registerInjectionListener();
    }

    private void injectIfNeeded() {
        // Runs after super.onCreate. It is skipped entirely for an Application that is not an
        // n9.b_2.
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
            // Throws ClassCastException if v() returns something that is not an
            // IngredientFilterActivityComponent.
            IngredientFilterActivityComponent component = (IngredientFilterActivityComponent) v();
            component.inject((IngredientFilterActivity)n9.e_2.a(this));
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
        // Null when injectIfNeeded skipped its branch.
        if (savedStateHolder != null) {
            savedStateHolder.a();
        }
    }
    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
