package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Activity base that injects itself on context availability and releases its saved-state holder in
 * onDestroy.
 */
public abstract class Hilt_SignUpActivity extends BaseActivity implements n9.c_2 {
  /**
   * Volatile so the unlocked check in componentManager() never returns a partly built manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * The listener is added during construction, before any context-available callback can fire.
   */
  public Hilt_SignUpActivity() {
    super();
    initializeInjector();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeInjector() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the generated component, creating the component manager if necessary.
   */
  @Override
  public final Object v() {
    return componentManager().v();
  }

  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  public final l9.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Marked first, so repeated callbacks inject at most once and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((SignUpActivityInjector) v()).inject((SignUpActivity) n9.e_2.a(this));
    }
  }

  public l9.h_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeSavedStateHandle();
  }

  private void initializeSavedStateHandle() {
    // This is skipped unless the application implements n9.b_2, which leaves the holder null.
    if (getApplication() instanceof n9.b_2) {
      savedStateHandleHolder = componentManager().b();
      // getDefaultViewModelCreationExtras() is handed over only when b() returns true.
      if(savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null guard covers activities whose application failed the check and activities where
    // onCreate never reached initialization.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
