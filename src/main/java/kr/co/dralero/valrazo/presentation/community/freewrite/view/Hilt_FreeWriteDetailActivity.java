/*
 * Hilt base for FreeWriteDetailActivity. The constructor adds a context-available listener whose
 * callback runs inject. inject looks up the component through the ActivityComponentManager, built
 * on first access, and passes the activity to FreeWriteDetailActivityInjector.injectActivity,
 * skipping the call once injected is true. On create the activity gets its SavedStateHandleHolder
 * from the same manager and fills in extras if the holder is invalid; on destroy it clears that
 * holder.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_FreeWriteDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the component call, so a repeated callback or a thrown injection never
   * reruns injectActivity.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking; without the inner check, two threads that both saw null could each
    // create a manager.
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
    if (!injected) {
      injected = true;
      ((FreeWriteDetailActivityInjector) generatedComponent()).injectActivity((FreeWriteDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework's default factory to Hilt, which returns the factory used when no
    // explicit one is given.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectSavedStateHandle();
  }

  private void injectSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not an GeneratedComponentManager, because injectSavedStateHandle then never
    // assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_FreeWriteDetailActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
