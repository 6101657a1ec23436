package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class FoodCompareBottomSheetHiltBase extends BottomSheetDialogFragment implements n9.c_2 {
  public ContextWrapper contextWrapper;

  public boolean contextChecked;

  public volatile l9.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      // Built only once; later calls reuse this wrapper even if the super context changes.
      contextWrapper = l9.g_2.b(super.getContext(), this);
      contextChecked = h9.a_2.a(super.getContext());
    }
  }

  public final l9.g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public l9.g_2 createComponentManager() {
    return new l9.g_2(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FoodCompareBottomSheetComponent) v()).injectFoodCompareBottomSheet((FoodCompareBottomSheet) n9.e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only when there is no super context and contextChecked is false; otherwise the wrapper
    // is created if needed and returned.
    if (super.getContext() == null && !contextChecked) {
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Both onAttach overloads call inject(); the injected flag keeps it to one injection per
    // fragment.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on first attach or when the wrapper belongs to this same activity; a
    // fragment reattached to another activity fails it.
    n9.d_2.d(wrapper == null || l9.g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the host's inflater unchanged; only this fragment's copy carries the
    // new context.
    return layoutInflater.cloneInContext(l9.g_2.c(layoutInflater, this));
  }

  @Override
  public final Object v() {
    return getComponentManager().v();
  }
}
