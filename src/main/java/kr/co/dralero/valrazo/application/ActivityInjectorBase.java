package kr.co.dralero.valrazo.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The base of the per-activity component (ActivityInjector.ActivityInjectorImpl), which
 * ActivityComponentManager hands to each Hilt activity base as its generatedComponent(). Each
 * activity's entry-point interface (XActivityEntryPoint, with its injectXActivity method) is
 * implemented by ActivityInjectorImpl as that activity comes into the build.
 */
public abstract class ActivityInjectorBase implements ActivityComponent, GeneratedComponent {
}
