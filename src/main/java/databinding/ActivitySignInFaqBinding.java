/*
 * Exposes the toolbar wrapper of the sign-in FAQ layout as a typed field. The inflate overloads
 * route to ViewDataBinding.inflateInternal with activity_signin_faq, and the bind overloads route
 * to ViewDataBinding.bind. Overloads that take no component use DataBindingUtil's default.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.BR;

/**
 * Binding of activity_signin_faq.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivitySignInFaqBinding extends ViewDataBinding {
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper customToolbarWrapper;

    /**
     * Lets ViewDataBinding record the component, root and observed field count before the single
     * toolbar reference is fixed.
     */
    protected ActivitySignInFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper customToolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbarWrapper = customToolbarWrapper;
    }

    @NonNull
    public static ActivitySignInFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards, keeping one place that names the layout for
        // parent-aware inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is cast through the type argument, so activity_signin_faq must map
        // to this binding class.
        return ViewDataBinding.<ActivitySignInFaqBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_signin_faq, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return ViewDataBinding.<ActivitySignInFaqBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_signin_faq, null, false, component);
    }

    public static ActivitySignInFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from activity_signin_faq rather than inflating a new one.
        return (ActivitySignInFaqBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_signin_faq);
    }
}
