/*
 * Gives typed access to the brand and name text views of the type-B recommended ad product layout.
 * It also keeps an AdProductRecommendViewModel, the same model type as the type-A binding. Callers
 * inflate or bind, then hand over the model through setViewModel, and can read it back with
 * getViewModel. All inflate overloads end in inflateInternal with
 * layout_ad_product_recommend_type_b. Overloads that take no component use DataBindingUtil's
 * default.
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
 * Binding of layout_ad_product_recommend_type_b.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class AdProductRecommendTypeBBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView adProductRecommendBrand;
    @NonNull
    public final android.widget.TextView adProductRecommendName;
    /**
     * Null until assigned; being protected, it can be set from a subclass, and getViewModel hands
     * back whatever it holds.
     */
    @Nullable
    protected kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendViewModel mViewModel;

    /**
     * The root is set up by ViewDataBinding before the brand and name views are stored as final
     * fields.
     */
    protected AdProductRecommendTypeBBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView adProductRecommendBrand, android.widget.TextView adProductRecommendName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adProductRecommendBrand = adProductRecommendBrand;
        this.adProductRecommendName = adProductRecommendName;
    }

    @Nullable
    public kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract, so the implementing binding decides how the model updates the views; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendViewModel viewModel);

    @NonNull
    public static AdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so one overload alone names the layout for parent-aware
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument casts the result; layout_ad_product_recommend_type_b must map
        // to this class.
        return ViewDataBinding.<AdProductRecommendTypeBBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_ad_product_recommend_type_b, root, attachToRoot, component);
    }

    @NonNull
    public static AdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, nothing is attached and no parent layout params apply.
        return ViewDataBinding.<AdProductRecommendTypeBBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_ad_product_recommend_type_b, null, false, component);
    }

    public static AdProductRecommendTypeBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdProductRecommendTypeBBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_ad_product_recommend_type_b.
        return (AdProductRecommendTypeBBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.layout_ad_product_recommend_type_b);
    }
}
