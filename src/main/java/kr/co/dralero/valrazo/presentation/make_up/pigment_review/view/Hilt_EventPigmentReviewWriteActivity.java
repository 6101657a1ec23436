/*
 * Base activity that fills EventPigmentReviewWriteActivity's injected fields and manages a
 * saved-state holder. A context-available listener registered in the constructor triggers
 * inject(). inject() casts the lazily created manager's v() result to
 * EventPigmentReviewWriteComponent. After super.onCreate, injectIfNeeded obtains
 * savedStateHandleHolder from the manager, and onDestroy calls a() on it when it was set.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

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

public abstract class Hilt_EventPigmentReviewWriteActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that, once assigned under the lock, other threads see the built manager without
   * locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body only once, however often the listener fires.
   */
  public boolean injected = false;

  public Hilt_EventPigmentReviewWriteActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so injection is tied to the moment the context becomes available,
    // ahead of code that uses injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Sets up the saved state holder after onCreate, if it can be injected.
   */
  private void injectIfNeeded() {
    // Applications that are not GeneratedComponentManager skip this, leaving savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // The creation extras are handed to c() only if b() on the holder returns true.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  }

  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking after creation, and the inner check stops a second manager
    // when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager ever time it is called.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call returns without injecting.
      injected = true;
      ((EventPigmentReviewWriteComponent) generatedComponent())
          .injectEventPigmentReviewWriteActivity((EventPigmentReviewWriteActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activity bases wrap the default factory with DefaultViewModelFactories.a.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Only set up when the application check passed; otherwise there is nothing to release.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
