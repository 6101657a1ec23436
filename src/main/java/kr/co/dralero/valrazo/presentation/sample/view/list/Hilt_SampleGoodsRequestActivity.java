/*
 * Activity base that injects SampleGoodsRequestActivity once, as soon as a context becomes
 * available, and ties an l9.h_2 holder to the activity's lifetime. The constructor registers the
 * listener that calls inject. inject casts v(), served by an l9.a_2 manager created lazily under
 * componentLock, to SampleGoodsRequestActivityComponent. After super.onCreate, the holder from the
 * manager's b() is stored and, if its own b() is true, given the default view-model creation
 * extras; onDestroy calls a() on that holder.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_SampleGoodsRequestActivity extends BaseActivity
    implements n9.c_2 {
  public l9.h_2 savedStateHandleHolder;

  public volatile l9.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SampleGoodsRequestActivity() {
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
      // Set before injecting, so a second context callback does nothing.
      injected = true;
      ((SampleGoodsRequestActivityComponent) v()).injectSampleGoodsRequestActivity(
          (SampleGoodsRequestActivity) n9.e_2.a(this));
    }
  }

  private void initSavedStateHandle() {
    // The holder is fetched only when the application is an n9.b_2; otherwise it stays null and
    // onDestroy skips it.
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
    l9.h_2 holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a();
    }
  }
}
