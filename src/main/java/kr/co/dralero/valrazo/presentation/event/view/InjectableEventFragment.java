package kr.co.dralero.valrazo.presentation.event.view;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
/** EventFragment's Hilt base: injects it through the fragment component (EventFragmentComponent) once attached. */
public abstract class InjectableEventFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void initContextWrapper() {
        // The wrapper is built once. Later calls keep the first wrapper, even if super.getContext
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public InjectableEventFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
      // Double-checked locking: volatile publishes the manager, and the lock ensures it is created
      // only once.
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

    public void injectOnce() {
      // The flag is set first, so the second onAttach overload never injects twice.
      if (!injected) {
        injected = true;
        ((EventFragmentComponent) generatedComponent()).injectEventFragment((EventFragment) UnsafeCasts.unsafeCast(this));
      }
    }

    @Override
    public Context getContext() {
        // Returns null only while unattached with hasBaseContext false. Otherwise it always
        // returns the wrapper, never the raw context.
        if (super.getContext() == null && !hasBaseContext) {
          return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Fails unless no wrapper exists yet or it maps back to this same activity. Reattaching
        // elsewhere would keep stale members.
        Preconditions.checkState(wrappedContext == null ||
                            FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");

        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated here use the context from FragmentComponentManager.c instead of the
        // inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
