package kr.co.dralero.valrazo.application;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;

/**
 * The base of the view-model component (ActivityInjector.ViewModelComponent), which
 * ActivityInjector.ViewModelComponentBuilder builds for each view model HiltViewModelFactory
 * creates. HiltViewModelFactory reads the component through ViewModelFactoriesEntryPoint: a() is
 * its map of view-model providers (keyed by class), b() its map of assisted factories.
 */
public abstract class BaseComponent implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map a();

    public abstract Map b();

    @Override
    @SuppressWarnings("unchecked")
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return a();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return b();
    }
}
