package kr.co.dralero.valrazo.application;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The base of the component of a view inside a Hilt fragment (ActivityInjector.ViewComponentImpl),
 * built by ActivityInjector.ViewComponentBuilder for ViewComponentManager.
 */
public abstract class ViewComponentBase implements ViewWithFragmentComponent, GeneratedComponent {
}
