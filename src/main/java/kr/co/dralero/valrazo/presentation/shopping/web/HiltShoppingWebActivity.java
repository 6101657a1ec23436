package kr.co.dralero.valrazo.presentation.shopping.web;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Injection starts from a context-available listener added in the constructor, so the listener
 * exists before onCreate dispatches that event.
 */
public abstract class HiltShoppingWebActivity extends BaseActivity implements n9.c_2 {

    public final Object componentLock = new Object();
    /**
     * Must stay volatile: the unlocked null check in getComponentManager needs it to see a fully
     * built instance.
     */
    public volatile l9.a_2 componentManager;

    /**
     * Stays null unless the application is an n9.b_2, which is why onDestroy checks it.
     */
    public l9.h_2 componentLifecycle;

    public HiltShoppingWebActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {

            @Override
            public void a(Context context) {
                // Virtual call, so a subclass override runs here instead of this method.
                HiltShoppingWebActivity.this.injectDependencies();
            }
        });
    }

    private void initInjection() {
        // If the application is not an n9.b_2, this whole step is skipped.
        if (getApplication() instanceof n9.b_2) {
            componentLifecycle = getComponentManager().b();
            if (componentLifecycle.b()) {
                componentLifecycle.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final l9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have set it first.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached at most once per activity, from inside the locked section.
     */
    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    /**
     * Subclasses declare their own field of this name, which hides this one.
     */
    public boolean injected = false;

    // Injects members once, when the context becomes available.
    public void injectDependencies() {
        if (!injected) {
            // Set before injecting, so a repeated listener call or a throwing injection never
            // injects twice.
            injected = true;
            ((ShoppingWebBaseActivityInjector) v()).injectShoppingWebBaseActivity(
                    (ShoppingWebBaseActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to k9.a_2.a, and its result becomes this activity's
        // default.
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context-available listener has already
        // fired.
        initInjection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when initInjection skipped its assignment.
        if (componentLifecycle != null) {
            componentLifecycle.a();
        }
    }

    @Override
    public final Object v() {
        // The injection listener calls this before initInjection does, so the manager is usually
        // created here.
        return getComponentManager().v();
    }
}
