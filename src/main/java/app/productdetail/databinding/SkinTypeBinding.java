/*
 * Declares the binding for a skin-type screen: two text views, six buttons named in good and bad
 * pairs for oil, dry and sensitive, and the binding of an included toolbar wrapper. The protected
 * constructor stores the views passed in as final fields, so they stay fixed for the life of the
 * binding. Callers get an instance from the static inflate overloads, which inflate this layout,
 * or from bind, which binds a view already inflated from it.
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
 * Binding of activity_dic_content_skintype.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class SkinTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.Button btnOilGood;
    @NonNull
    public final android.widget.Button btnOilBad;
    @NonNull
    public final android.widget.Button btnDryGood;
    @NonNull
    public final android.widget.Button btnDryBad;
    @NonNull
    public final android.widget.Button btnSensitiveGood;
    @NonNull
    public final android.widget.Button btnSensitiveBad;
    /**
     * This is the included layout's own binding, so its views are reached through this field
     * rather than directly from this binding.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
     */
    protected SkinTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvDescription, android.widget.Button btnOilGood, android.widget.Button btnOilBad, android.widget.Button btnDryGood, android.widget.Button btnDryBad, android.widget.Button btnSensitiveGood, android.widget.Button btnSensitiveBad, databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnOilGood = btnOilGood;
        this.btnOilBad = btnOilBad;
        this.btnDryGood = btnDryGood;
        this.btnDryBad = btnDryBad;
        this.btnSensitiveGood = btnSensitiveGood;
        this.btnSensitiveBad = btnSensitiveBad;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static SkinTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkinTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkinTypeBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_dic_content_skintype, root, attachToRoot, component);
    }

    @NonNull
    public static SkinTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkinTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller has to add the returned
        // root to a view hierarchy.
        return ViewDataBinding.<SkinTypeBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_dic_content_skintype, null, false, component);
    }

    public static SkinTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SkinTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view using this layout's id and casts the result to this class.
        return (SkinTypeBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_dic_content_skintype);
    }
}
