package kr.co.dralero.valrazo.application;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * What the activity-retained component offers to Hilt's managers, under the names the component
 * gives them: newSubcomponentBuilder() builds the per-activity component (ActivityComponentManager
 * asks for it as activityComponentBuilder()), retainedComponent() is the retained lifecycle the
 * manager clears when the activity finishes for good.
 */
public abstract class ActivityModuleBase extends ActivityComponentBase
        implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    public abstract ActivityComponentBuilder newSubcomponentBuilder();

    public abstract ActivityRetainedLifecycle retainedComponent();

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return newSubcomponentBuilder();
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedComponent();
    }
}
