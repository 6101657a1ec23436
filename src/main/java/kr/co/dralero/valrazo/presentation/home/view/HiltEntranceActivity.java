package kr.co.dralero.valrazo.presentation.home.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

/**
 * Base for EntranceActivity. It injects fields once a context is available and wraps the default
 * view model factory.
 */
public abstract class HiltEntranceActivity extends BaseActivity implements n9.c_2 {

    /**
     * Volatile so the unlocked first null check never reads a partly constructed manager.
     */
    public volatile l9.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public h_2 componentManagerHolder;

    public boolean injected = false;

    public HiltEntranceActivity() {
        // The listener is added before any context exists, so inject() runs on delivery. The
        // injected flag limits it to one run.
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
            // The flag is set first, so repeated callbacks skip the injection.
            injected = true;
            ((EntranceActivityEntryPoint) v()).injectEntranceActivity((EntranceActivity) n9.e_2.a(this));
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
        // The holder is null unless the application is an n9.b_2. Without this check, onDestroy
        // would dereference null.
        if (componentManagerHolder != null) {
            componentManagerHolder.a();
        }
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof n9.b_2) {
            componentManagerHolder = componentManager().b();
            if (componentManagerHolder.b()) {
                componentManagerHolder.c(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
