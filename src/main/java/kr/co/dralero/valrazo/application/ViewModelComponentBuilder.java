package kr.co.dralero.valrazo.application;

/**
 * The builder of the view-model component, as the component's nested ViewModelComponentBuilder
 * implements it: Hilt's ViewModelComponentBuilder (a SavedStateHandle and a ViewModelLifecycle in,
 * a ViewModelComponent out).
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
