package kr.co.dralero.valrazo.presentation.search.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Base for SearchSuggestionsActivity. It fills members once, when a context first becomes
 * available, and releases the saved-state holder in onDestroy.
 */
public abstract class Hilt_SearchSuggestionsActivity extends BaseActivity implements n9.c_2 {

    public Hilt_SearchSuggestionsActivity() {
        // Registered in the constructor so the listener exists before the activity gets its
        // context, and inject() has run by the time super.onCreate returns.
        registerContextListener();
    }

    public volatile l9.a_2 componentManager;
    public final Object componentLock = new Object();
    public l9.h_2 savedStateHandleHolder;
    /**
     * Never reset, so the members are injected at most once per activity instance.
     */
    public boolean injected = false;

    // Injects the members as soon as a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Runs only when the application implements n9.b_2. Otherwise the holder stays null and
        // onDestroy skips it.
        if (getApplication() instanceof n9.b_2) {
            savedStateHandleHolder = getComponentManager()
                    .b();
            // c receives the default creation extras only when b() on the holder returns true.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final l9.a_2 getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the second check under componentLock makes createComponentManager run at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory for the manager. getComponentManager calls it at most once per instance.
     */
    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a repeated or re-entrant inject() does nothing.
            // If the call throws, injection is not retried.
            injected = true;
            ((SearchSuggestionsActivityInjector) v()).inject(n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the context listener has already injected the members.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not n9.b_2.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    /**
     * Delegates to the component manager and creates it on first use.
     */
    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
