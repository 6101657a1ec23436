package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Activity base that injects itself once when its context becomes available and keeps a
 * saved-state holder between onCreate and onDestroy.
 */
public abstract class Hilt_AfterCompleteSignUpActivity extends BaseActivity implements n9.c_2 {
  /**
   * Volatile so the unlocked check in componentManager() never returns a partly built manager.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Registered in the constructor so the listener already exists when the context-available
   * callback fires.
   */
  public Hilt_AfterCompleteSignUpActivity() {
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
    // The flag is set before the call, so a second callback does nothing and a failed injection is
    // not retried.
    if (!injected) {
      injected = true;
      ((AfterCompleteSignUpActivityInjector) v()).inject((AfterCompleteSignUpActivity) n9.e_2.a(this));
    }
  }

  public l9.h_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeSavedStateHandle();
  }

  private void initializeSavedStateHandle() {
    // This only applies when the application implements n9.b_2. Otherwise the holder stays null
    // and onDestroy skips it.
    if (getApplication() instanceof n9.b_2) {
      savedStateHandleHolder = componentManager().b();
      // Creation extras are passed only when b() reports true.
      if(savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if the application check failed or onCreate never reached initialization.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
