package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_FreeWritePostActivity extends BaseActivity implements n9.c_2 {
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
    // Double-checked locking on componentManagerLock. Only the first caller creates the manager,
    // and later calls return it without locking.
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
    // Set before injecting, so repeated context callbacks cannot inject twice and a failed
    // injection stays marked done.
    if (!injected) {
      injected = true;
      ((FreeWritePostActivityInjector) v()).injectActivity((FreeWritePostActivity) n9.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context callback has already injected the
    // fields.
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public Hilt_FreeWritePostActivity() {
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
