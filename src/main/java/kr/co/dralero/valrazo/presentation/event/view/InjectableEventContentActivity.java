package kr.co.dralero.valrazo.presentation.event.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.common.custom.BaseWebViewActivity;
import l9.h_2;

public abstract class InjectableEventContentActivity
        extends BaseWebViewActivity
        implements n9.c_2 {

    public h_2 lifecycleHelper;

    /**
     * Volatile so the unlocked first check in getComponentManager never sees a partly built
     * manager.
     */
    public volatile l9.a_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a repeated callback or a thrown injection never injects twice.
     */
    public boolean injected = false;

    public InjectableEventContentActivity() {
        // Injection waits for the context-available callback, which fires inside
        // ComponentActivity.onCreate, so fields are set before super.onCreate returns.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // Otherwise lifecycleHelper stays null, which the check in onDestroy relies on.
        if (getApplication() instanceof n9.b_2) {
            // Obtain the holder and give it the view model creation extras when it asks for them
            lifecycleHelper = getComponentManager().b();

            if (lifecycleHelper.b()) {
                lifecycleHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            // Locks only until the first manager exists; every later call returns that same
            // instance.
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

    /**
     * Inject activity instance
     */
    public void injectActivity() {
        if (!injected) {
            // The cast requires this to be an EventContentActivity; any other subclass throws
            // ClassCastException.
            injected = true;
            ((EventContentActivityComponent) v())
                    .injectEventContentActivity((EventContentActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
        }
    }

    @Override
    public final Object v() {
        // Expose activity component
        return getComponentManager().v();
    }
}
