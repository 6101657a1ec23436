package kr.co.dralero.valrazo.application;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of ValraZo: it builds the app's component (ActivityInjector) on first use, with
 * this Application as the context of ApplicationContextModule, serves it to every Hilt base class
 * (GeneratedComponentManagerHolder), and injects ValraZo's members in onCreate.
 */
public abstract class Hilt_ValraZo extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return ActivityInjector.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_ValraZo.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((SingletonProviderBase) generatedComponent()).inject(UnsafeCasts.<ValraZo>unsafeCast(this));
        }
    }
}
