package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_CommunityBoardListActivity extends BaseActivity implements n9.c_2 {
  /**
   * Volatile so the double-checked read in getComponentManager sees a fully built manager without
   * taking the lock.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public l9.h_2 savedStateHandleHolder;

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  public final l9.a_2 getComponentManager() {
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
    // The flag is set before injectActivity, so a repeated context callback does nothing and an
    // injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((CommunityBoardListActivityInjector) v()).injectActivity((CommunityBoardListActivity) n9.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectSavedStateHandle();
  }

  private void injectSavedStateHandle() {
    // Runs only when the application implements n9.b_2. Otherwise savedStateHandleHolder stays
    // null and onDestroy skips the release call.
    if (getApplication() instanceof n9.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public Hilt_CommunityBoardListActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
