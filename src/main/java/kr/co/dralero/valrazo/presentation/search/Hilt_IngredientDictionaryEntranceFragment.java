/*
 * Fragment base that gives IngredientDictionaryEntranceFragment a wrapped context and one-time
 * injection. On attach it calls initContext, which builds contextWrapper from the parent context
 * via g_2.b, and then inject, which casts v() to IngredientDictionaryEntranceFragmentComponent.
 * v() comes from a g_2 manager built lazily and shared by all callers. Within this class the
 * fields are written only by initContext, getComponentManager and inject.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import l9.g_2;

import n9.d_2;
import n9.e_2;

public abstract class Hilt_IngredientDictionaryEntranceFragment extends BaseFragment
    implements n9.c_2 {
  public ContextWrapper contextWrapper;

  /**
   * Records h9.a_2.a of the parent context at the moment the wrapper was built; getContext reads
   * it to choose between null and the wrapper.
   */
  public boolean contextInjected;

  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      contextInjected = h9.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 getComponentManager() {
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

    @Override
    public Context getContext() {
        // Example: before any attach, the parent context is null and contextInjected is false, so
        // the result is null. After an attach in which h9.a_2.a returned true, the wrapper keeps
        // being returned even once the parent context is gone.
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes the check that, if a wrapper already exists, g_2.d of it is this activity, together
      // with the message below.
      d_2.d(
          contextWrapper == null || g_2.d(contextWrapper) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained."
      );
      initContext();
      inject();
    }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }
  /** Returns a clone of the inflater bound to the component context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        g_2.c(inflater, this));
  }

  public void inject() {
    // The flag is set before injecting, so later attaches skip injection even if the injection
    // call throws.
    if (!injected) {
      injected = true;
      ((IngredientDictionaryEntranceFragmentComponent) v()).injectIngredientDictionaryEntranceFragment(
          (IngredientDictionaryEntranceFragment) e_2.a(this));
    }
  }
}
