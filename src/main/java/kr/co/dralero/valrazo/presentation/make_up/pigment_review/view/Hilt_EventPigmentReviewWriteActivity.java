/*
 * Base activity that fills EventPigmentReviewWriteActivity's injected fields and manages a
 * saved-state holder. A context-available listener registered in the constructor triggers
 * inject(). inject() casts the lazily created manager's v() result to
 * EventPigmentReviewWriteComponent. After super.onCreate, injectIfNeeded obtains
 * savedStateHandleHolder from the manager, and onDestroy calls a() on it when it was set.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

public abstract class Hilt_EventPigmentReviewWriteActivity extends BaseActivity implements n9.c_2 {
  /**
   * Volatile so that, once assigned under the lock, other threads see the built manager without
   * locking.
   */
  public volatile l9.a_2 componentManager;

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
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public l9.h_2 savedStateHandleHolder;

  /**
   * Sets up the saved state holder after onCreate, if it can be injected.
   */
  private void injectIfNeeded() {
    // Applications that are not n9.b_2 skip this, leaving savedStateHandleHolder null.
    if (getApplication() instanceof n9.b_2) {
        savedStateHandleHolder = componentManager().b();
        // The creation extras are handed to c() only if b() on the holder returns true.
        if (savedStateHandleHolder.b()) {
          savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
      }
  }

  public final l9.a_2 componentManager() {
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
  public l9.a_2 createComponentManager() {
    return new l9.a_2(this);
  }

  @Override
  public final Object v() {
    return componentManager().v();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call returns without injecting.
      injected = true;
      ((EventPigmentReviewWriteComponent) v())
          .injectEventPigmentReviewWriteActivity((EventPigmentReviewWriteActivity) n9.e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Activity bases wrap the default factory with k9.a_2.a.
    return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
      savedStateHandleHolder.a();
    }
  }
}
