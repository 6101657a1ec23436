package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kr.co.dralero.valrazo.presentation.activity.BaseActivity;

import l9.h_2;

public abstract class WithdrawalReasonActivityBase extends BaseActivity implements n9.c_2 {
    public h_2 viewModelHolder;
    public volatile l9.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void addContextListener() {
        // Members are injected when the context becomes available during super.onCreate, so
        // subclass code after super.onCreate sees injected fields.
        addOnContextAvailableListener(new d.b_2() {
          @Override
          public void a(Context context) {
            injectMembers();
          }
        });
    }

    /**
     * Initializes the saved state holder when the application provides components
     */
    private void initSavedStateHolder() {
      // Check Application instance
      if (getApplication() instanceof n9.b_2) {
        // Runs only when the application implements n9.b_2. Otherwise viewModelHolder stays null
        // and onDestroy skips the release.
        viewModelHolder = getComponentManager().b();
        if (viewModelHolder.b()) {
            viewModelHolder.c(getDefaultViewModelCreationExtras());
        }
      }
    }

    public WithdrawalReasonActivityBase() {
        super();
        addContextListener();
    }

    public l9.a_2 createComponentManager() {
      return new l9.a_2(this);
    }

    @Override
    public final Object v() {
        return getComponentManager().v();
    }

    public final l9.a_2 getComponentManager() {
      // Double-checked locking: volatile publishes the built manager to other threads, and the
      // lock keeps createComponentManager to one call.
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
      // The flag is set before inject runs, so repeated calls do nothing and a failed inject is
      // not retried.
      if (!injected) {
        injected = true;
        ((WithdrawalReasonActivityComponent) v()).inject((WithdrawalReasonActivity) n9.e_2.a(this));
      }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
        // This is null when initSavedStateHolder skipped setup.
        if (viewModelHolder != null) {
            viewModelHolder.a();
        }
    }
}
