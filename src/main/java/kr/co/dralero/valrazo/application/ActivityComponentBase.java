package kr.co.dralero.valrazo.application;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The base of the activity-retained component (ActivityInjector.ActivityComponent): the type the
 * retained builder (ActivityInjector.ActivityComponentBuilder) builds for Hilt's
 * ActivityRetainedComponentManager. One lives as long as an activity's retained ViewModel.
 */
public abstract class ActivityComponentBase implements ActivityRetainedComponent, GeneratedComponent {
}
