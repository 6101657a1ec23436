/*
 * Hilt base class for WithdrawalReasonActivity that injects the activity's members and owns the
 * ViewModel saved-state holder. A context-available listener added in the constructor calls
 * injectMembers, which takes the component from the lazily created ActivityComponentManager.
 * onCreate obtains a SavedStateHandleHolder from that same manager and onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
public abstract class WithdrawalReasonActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder viewModelHolder;
    /**
     * Set lazily by getComponentManager; volatile publishes the new manager to threads that read
     * it without the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Prevents a second injection if the context-available callback fires again.
     */
    public boolean injected = false;

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectMembers();
          }
        });
    }

    /**
     * Initializes the saved state holder when the application provides components
     */
    private void initSavedStateHolder() {
      // Check Application instance
      if (getApplication() instanceof GeneratedComponentManager) {
        // Runs only when the application implements GeneratedComponentManager. Otherwise viewModelHolder stays null
        // and onDestroy skips the release.
        viewModelHolder = getComponentManager().getSavedStateHandleHolder();
        // Extras are attached only when the holder reports itself invalid; a valid holder is left
        // as it is.
        if (viewModelHolder.isInvalid()) {
            viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
    }

    public WithdrawalReasonActivityBase() {
        super();
        addContextListener();
    }

    /**
     * Called only from getComponentManager while the field is null and the lock is held;
     * overriding it changes which manager supplies the component.
     */
    public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
      // The unlocked check is the fast path once the manager exists; the locked recheck keeps two
      // threads from building separate managers.
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

    public void injectMembers() {
      if (!injected) {
        // Raised before inject, so an exception from the lookup or cast leaves the flag set and
        // the activity uninjected.
        injected = true;
        ((WithdrawalReasonActivityComponent) generatedComponent()).inject((WithdrawalReasonActivity) UnsafeCasts.unsafeCast(this));
      }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Initialize saved state holder in onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    /**
     * Releases the saved state holder
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
