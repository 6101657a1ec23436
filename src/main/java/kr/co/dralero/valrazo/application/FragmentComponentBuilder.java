package kr.co.dralero.valrazo.application;

/**
 * The builder of the fragment component, as the component's nested FragmentComponentBuilder
 * implements it: Hilt's FragmentComponentBuilder (a Fragment in, a FragmentComponent out).
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
