/*
 * Gives typed access to the views and included layouts of activity_apply_event and holds its
 * viewModel variable. Callers get an instance from an inflate overload, which inflates the layout,
 * or from bind, which wraps a view already inflated from it. The overloads that take no component
 * pass DataBindingUtil's default one.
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
 * Binding of activity_apply_event.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityApplyEventBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox agreementCheckBox;
    @NonNull
    public final android.view.View tooltip;
    @NonNull
    public final android.view.View scrollView;
    @NonNull
    public final android.widget.Button optionButton;
    @NonNull
    public final android.widget.Button termsButton;
    /**
     * toolbarWrapper, addressForm and applyButton are bindings of included layouts rather than
     * views; toolbarWrapper is typed as the concrete Impl class.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;
    @NonNull
    public final databinding.LayoutAddressFormBinding addressForm;
    @NonNull
    public final databinding.LayoutApplyButtonBinding applyButton;
    /**
     * Held as a plain Object; getViewModel only reads it, and the abstract setViewModel is where a
     * subclass stores a new value.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * Receives each view already looked up and forwards the root and local field count to
     * ViewDataBinding.
     */
    protected ActivityApplyEventBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox agreementCheckBox, android.view.View tooltip, android.view.View scrollView, android.widget.Button optionButton, android.widget.Button termsButton, databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper, databinding.LayoutAddressFormBinding addressForm, databinding.LayoutApplyButtonBinding applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.tooltip = tooltip;
        this.scrollView = scrollView;
        this.optionButton = optionButton;
        this.termsButton = termsButton;
        this.toolbarWrapper = toolbarWrapper;
        this.addressForm = addressForm;
        this.applyButton = applyButton;
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @NonNull
    public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_apply_event under root, attaching it there only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityApplyEventBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_apply_event, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so the layout parameters on its XML root
        // are not applied.
        return ViewDataBinding.<ActivityApplyEventBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_apply_event, null, false, component);
    }

    public static ActivityApplyEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyEventBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_apply_event layout; the result is cast to this
        // binding type.
        return (ActivityApplyEventBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_apply_event);
    }
}
