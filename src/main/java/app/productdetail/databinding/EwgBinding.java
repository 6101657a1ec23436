/*
 * Abstract binding that holds a title text view, a description text view and an included toolbar
 * binding, and offers static factories. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with the same layout id. Both bind overloads reach the
 * superclass bind for that id and cast the result. Overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding of activity_dic_content_ewg.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class EwgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDescription;
    /**
     * Typed as the included layout's concrete Impl class rather than as an abstract binding.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;

    /**
     * The subclass passes in views it has already found; _localFieldCount tells the superclass how
     * many observable fields that subclass tracks.
     */
    protected EwgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvDescription, databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static EwgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is set app-wide and is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EwgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<EwgBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_dic_content_ewg, root, attachToRoot, component);
    }

    @NonNull
    public static EwgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EwgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<EwgBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_dic_content_ewg, null, false, component);
    }

    public static EwgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EwgBinding bind(@NonNull View view, @Nullable Object component) {
        return (EwgBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_dic_content_ewg);
    }
}
