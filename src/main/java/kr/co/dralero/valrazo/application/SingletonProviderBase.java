package kr.co.dralero.valrazo.application;

import api.ValrazoApi;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The base of the app's singleton component (ActivityInjector.AppComponentImpl), the type that
 * ActivityInjector.Builder.build() returns and Hilt_ValraZo serves through its
 * ApplicationComponentManager. It names what the component offers to the code outside it.
 */
public abstract class SingletonProviderBase implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Fills the Application's injected members in place; Hilt_ValraZo calls it in onCreate.
     */
    public abstract void inject(ValraZo valraZo);

    /**
     * The main API (one instance, built on first use from the component's Retrofit stack).
     */
    public abstract ValrazoApi valrazoApi();
}
