package kr.co.dralero.valrazo.presentation.home.view;

/**
 * HiltLaunchActivity.inject() casts generatedComponent() to this type to fill the activity's fields.
 */
public interface LaunchActivityEntryPoint {
    void injectLaunchActivity(LaunchActivity activity);
}
