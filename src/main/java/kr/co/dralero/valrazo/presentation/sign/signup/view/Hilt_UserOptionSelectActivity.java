package kr.co.dralero.valrazo.presentation.sign.signup.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

/**
 * Activity base that runs its injection once and ties a saved-state holder to the
 * onCreate–onDestroy span.
 */
public abstract class Hilt_UserOptionSelectActivity extends BaseActivity implements n9.c_2 {
  /**
   * Volatile makes the double-checked creation in componentManager() publish a complete object.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Registering here guarantees the listener exists before the context-available callback fires.
   */
  public Hilt_UserOptionSelectActivity() {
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
    // Set ahead of the call, so later callbacks skip injection even if this one threw.
    if (!injected) {
      injected = true;
      ((AppComponent) v()).inject((UserOptionSelectActivity) n9.e_2.a(this));
    }
  }

  public l9.h_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeSavedStateHandle();
  }

  private void initializeSavedStateHandle() {
    // Without an application implementing n9.b_2, no holder is created and onDestroy has nothing
    // to release.
    if (getApplication() instanceof n9.b_2) {
      savedStateHandleHolder = componentManager().b();
      // Extras are supplied only when b() reports true.
      if(savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application check failed or onCreate did not get that far.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
