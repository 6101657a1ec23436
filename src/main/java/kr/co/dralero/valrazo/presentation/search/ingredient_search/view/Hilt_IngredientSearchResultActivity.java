package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Base activity: injects members as soon as a context becomes available, and sets up
 * savedStateHandleHolder in onCreate.
 */
public abstract class Hilt_IngredientSearchResultActivity extends BaseActivity implements n9.c_2 {
    public volatile l9.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public l9.h_2 savedStateHandleHolder;

    public Hilt_IngredientSearchResultActivity() {
        // Registered from the constructor so the listener already exists when the activity first
        // makes its context available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new d.b_2() {

            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void injectWhenReady() {
        // Skipped unless the application implements n9.b_2. savedStateHandleHolder then stays
        // null, and onDestroy checks for that.
        if (getApplication() instanceof n9.b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final l9.a_2 getComponentManager() {
        // Double-checked locking. The volatile read avoids taking the lock once the manager
        // exists, and the inner check stops a second manager being created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public l9.a_2 createComponentManager() {
        return new l9.a_2(this);
    }

    public void inject() {
        // Set before injecting and never reset, so only the first context callback injects.
        if (!this.injected) {
            this.injected = true;
            ((IngredientSearchResultActivityInjector) v()).inject((IngredientSearchResultActivity) n9.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectWhenReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        l9.h_2 activityComponentHolder = this.savedStateHandleHolder;
        // Null when the application is not an n9.b_2, because injectWhenReady then assigns
        // nothing.
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }
}
