package kr.co.dralero.valrazo.presentation.home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

/**
 * Base for ConceptPlanningWebActivity. It injects fields when a context becomes available and
 * wraps the default view model factory.
 */
public abstract class HiltConceptPlanningWebActivity extends BaseActivity implements n9.c_2 {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile l9.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public h_2 componentManagerHolder;

    public boolean injected = false;

    public HiltConceptPlanningWebActivity() {
        // Registered in the constructor so the listener exists before any context is delivered.
        // The injected flag keeps inject() to a single run.
        registerContextAvailableListener();
    }

    private void registerContextAvailableListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public final l9.a_2 componentManager() {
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

    @Override
    public final Object v() {
        return componentManager().v();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return k9.a_2.a(this, defaultFactory);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a repeated context callback does not inject
            // twice.
            injected = true;
            ((ConceptPlanningWebActivityEntryPoint) v()).injectConceptPlanningWebActivity((ConceptPlanningWebActivity) n9.e_2.a(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not an n9.b_2, so this check is needed.
        if (componentManagerHolder != null) {
            componentManagerHolder.a();
        }
    }

    private void injectIfNeeded() {
        // The holder is set only for an n9.b_2 application. Otherwise onCreate does nothing
        // further here.
        if (getApplication() instanceof n9.b_2) {
            componentManagerHolder = componentManager().b();
            if (componentManagerHolder.b()) {
                componentManagerHolder.c(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
