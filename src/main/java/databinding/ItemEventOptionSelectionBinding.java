/*
 * Abstract binding type for an event option row that keeps an untyped option and a nullable
 * checked flag. This class supplies the getters and static factories, while a concrete subclass
 * implements the two setters. The inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind; both pick the
 * concrete binding for that layout through the registered mapper.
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
 * Binding of item_event_option_selection.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ItemEventOptionSelectionBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.Object mOption;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Nullable
    protected java.lang.Boolean mChecked;

    /**
     * The local field count tells the base class how many observable fields it may track.
     */
    protected ItemEventOptionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public java.lang.Object getOption() {
        return mOption;
    }
    @Nullable
    public java.lang.Boolean getChecked() {
        return mChecked;
    }
    public abstract void setOption(@Nullable java.lang.Object option);

    public abstract void setChecked(@Nullable java.lang.Boolean checked);

    @NonNull
    public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding matched to this layout id.
        return ViewDataBinding.<ItemEventOptionSelectionBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_event_option_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEventOptionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params and is not attached.
        return ViewDataBinding.<ItemEventOptionSelectionBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_event_option_selection, null, false, component);
    }

    public static ItemEventOptionSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventOptionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is chosen by this layout id and then cast to this type.
        return (ItemEventOptionSelectionBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.item_event_option_selection);
    }
}
