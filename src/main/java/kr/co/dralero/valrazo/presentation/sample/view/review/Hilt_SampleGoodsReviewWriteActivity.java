/*
 * Activity base for SampleGoodsReviewWriteActivity that injects it at most once and manages an h_2
 * holder across onCreate and onDestroy. Injection is triggered by the context-available listener
 * registered in the constructor. It uses v() from an l9.a_2 manager built on first demand with
 * double-checked locking. The view-model factory is the parent's factory wrapped by k9.a_2.a.
 */
package kr.co.dralero.valrazo.presentation.sample.view.review;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

public abstract class Hilt_SampleGoodsReviewWriteActivity extends BaseActivity
    implements n9.c_2 {
  public h_2 savedStateHandleHolder;

  /**
   * volatile because getComponentManager reads it outside componentLock.
   */
  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SampleGoodsReviewWriteActivity() {
    // Registered during construction so the listener is in place before the activity receives its
    // context.
    registerContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k9.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  public final l9.a_2 getComponentManager() {
    // Double-checked locking pattern
    if (componentManager == null) {
      Object lock = componentLock;
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SampleGoodsReviewWriteActivityComponent) v()).injectSampleGoodsReviewWriteActivity(
          (SampleGoodsReviewWriteActivity) n9.e_2.a(this));
    }
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof n9.b_2
        && (savedStateHandleHolder = getComponentManager().b()).b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Local copy; null means onCreate stored no holder, so there is nothing to call a() on.
    h_2 holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a();
    }
  }
}
