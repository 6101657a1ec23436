package kr.co.dralero.valrazo.presentation.event.view;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
/**
 * The Hilt base of the ad event screens (the ad event, its winner page, survey and survey
 * completion): each screen hands itself to its own component entry in [injectInto].
 */
public abstract class InjectableAdEventActivity
        extends BaseActivity
        implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder lifecycleHelper;

    /**
     * Volatile so the unlocked first check in getComponentManager never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a repeated callback or a thrown injection never injects twice.
     */
    public boolean injected = false;

    public InjectableAdEventActivity() {
        // Injection waits for the context-available callback, which fires inside
        // ComponentActivity.onCreate, so fields are set before super.onCreate returns.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        // Otherwise lifecycleHelper stays null, which the check in onDestroy relies on.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Obtain the holder and give it the view model creation extras when it asks for them
            lifecycleHelper = getComponentManager().getSavedStateHandleHolder();

            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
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

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Inject activity instance
     */
    public void injectActivity() {
        if (!injected) {
            injected = true;
            injectInto(generatedComponent());
        }
    }

    /** Casts [component] to the screen's entry and injects the screen through it. */
    protected abstract void injectInto(Object component);

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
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
            lifecycleHelper.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Expose activity component
        return getComponentManager().generatedComponent();
    }
}
