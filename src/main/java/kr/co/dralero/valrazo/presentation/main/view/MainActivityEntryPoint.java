package kr.co.dralero.valrazo.presentation.main.view;

/**
 * What the activity component offers HiltMainActivity: it fills MainActivity's injected members.
 */
public interface MainActivityEntryPoint {
    void injectMain(MainActivity activity);
}
