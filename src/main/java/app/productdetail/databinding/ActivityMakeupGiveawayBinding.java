/*
 * Declares the binding type for the makeup giveaway layout and exposes the binding of its included
 * toolbar. Static inflate and bind overloads are the ways to get an instance. Each overload
 * without a component falls back to the default binding component. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource, so the object returned
 * is whatever the data binding library builds for that layout.
 */
package app.productdetail.databinding;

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
 * Binding of activity_makeup_giveaway.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityMakeupGiveawayBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar, handed in by the subclass constructor and fixed for the
     * life of this object.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    protected ActivityMakeupGiveawayBinding(Object _bindingComponent, View _root, int _localFieldCount, databinding.LayoutCustomToolbarWrapperBindingImpl toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers that have no custom component can use the
        // shorter overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag pass through to the inflater; with attachToRoot true the root
        // view is added to root.
        return ViewDataBinding.<ActivityMakeupGiveawayBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_makeup_giveaway, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeupGiveawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the view is not attached and no parent is
        // used for its layout params.
        return ViewDataBinding.<ActivityMakeupGiveawayBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_makeup_giveaway, null, false, component);
    }

    public static ActivityMakeupGiveawayBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMakeupGiveawayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view.
        return (ActivityMakeupGiveawayBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_makeup_giveaway);
    }
}
