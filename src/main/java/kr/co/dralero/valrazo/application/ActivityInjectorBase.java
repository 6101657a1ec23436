package kr.co.dralero.valrazo.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import kr.co.dralero.valrazo.presentation.main.view.MainActivityEntryPoint;
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivityComponent;

/**
 * The base of the per-activity component (ActivityInjector.ActivityInjectorImpl), which
 * ActivityComponentManager hands to each Hilt activity base as its generatedComponent(). Each
 * activity's entry-point interface (XActivityEntryPoint, with its injectXActivity method) is
 * implemented by ActivityInjectorImpl as that activity comes into the build. It also gives the
 * activity's view models their factory and its fragments their component builder.
 */
public abstract class ActivityInjectorBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityEntryPoint, FollowingActivityComponent {
}
