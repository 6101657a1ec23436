package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_FreeWriteDetailActivity extends BaseActivity implements n9.c_2 {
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

  /**
   * The unlocked null check avoids synchronizing on every call. The second check under the lock
   * keeps createComponentManager to one call per instance.
   */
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
    // Prevents injection from running twice for the same instance. The flag is set first, so a
    // failed attempt is not repeated.
    if (!injected) {
      injected = true;
      ((FreeWriteDetailActivityInjector) v()).injectActivity((FreeWriteDetailActivity) n9.e_2.a(this));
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
    // Null when the application is not an n9.b_2, because injectSavedStateHandle then never
    // assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public Hilt_FreeWriteDetailActivity() {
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
