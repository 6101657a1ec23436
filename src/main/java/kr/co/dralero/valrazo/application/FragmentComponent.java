package kr.co.dralero.valrazo.application;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The base of the per-fragment component (ActivityInjector.FragmentComponentImpl), which
 * FragmentComponentManager hands to each Hilt fragment base as its generatedComponent(). It gives
 * the fragment's view models their factory (FragmentEntryPoint) and the views inside the fragment
 * their component builder. Each fragment's injector interface is implemented by
 * FragmentComponentImpl as that fragment comes into the build.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
}
