/*
 * Declares the public view fields and the untyped viewModel variable of the product compare
 * screen. setViewModel and the actual binding pass are left to a subclass. Callers obtain an
 * instance through the static inflate and bind methods. These route through ViewDataBinding with
 * the activity_product_compare_detail layout id and use either a given component or
 * DataBindingUtil's default one. The three product layouts and the toolbar are final and fixed
 * once in the constructor.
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
 * Binding of activity_product_compare_detail.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ProductCompareDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout firstProductLayout;
    @NonNull
    public final android.widget.LinearLayout secondProductLayout;
    @NonNull
    public final android.widget.LinearLayout thirdProductLayout;
    /**
     * This holds the binding of an included toolbar layout, typed as the concrete Impl class
     * rather than an abstract base.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbar;
    /**
     * getViewModel returns this field. Because setViewModel is abstract, storing a value here is
     * the subclass's job.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the slots for observed
     * fields. The four views are stored as given, with no null check.
     */
    protected ProductCompareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout firstProductLayout, android.widget.LinearLayout secondProductLayout, android.widget.LinearLayout thirdProductLayout, databinding.LayoutCustomToolbarWrapperBindingImpl toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstProductLayout = firstProductLayout;
        this.secondProductLayout = secondProductLayout;
        this.thirdProductLayout = thirdProductLayout;
        this.toolbar = toolbar;
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @NonNull
    public static ProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching the view when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ProductCompareDetailBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_product_compare_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductCompareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view is returned detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ProductCompareDetailBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_product_compare_detail, null, false, component);
    }

    public static ProductCompareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductCompareDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds or creates the binding for a view already inflated from this layout. The cast
        // expects that layout's binding type.
        return (ProductCompareDetailBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_product_compare_detail);
    }
}
