/*
 * Declares the binding for the similar-ingredient product item, with two variables: a product
 * object and a click listener. They are kept in protected fields that the getters return and that
 * abstract setters take. The static inflate and bind overloads all pass this item's layout id to
 * the data binding library. The short forms supply DataBindingUtil's default component, and the
 * forms without a parent inflate the item unattached.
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
 * Binding of item_similar_ingredient_hint_product.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class SimilarHintProductBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value is accepted and callers must cast what getProduct returns.
     */
    @Nullable
    protected java.lang.Object mProduct;
    @Nullable
    protected android.view.View.OnClickListener mOnClick;

    protected SimilarHintProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public java.lang.Object getProduct() {
        return mProduct;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Abstract, so each concrete binding decides how the value reaches mProduct and the views.
     */
    public abstract void setProduct(@Nullable java.lang.Object product);

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @NonNull
    public static SimilarHintProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarHintProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimilarHintProductBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_similar_ingredient_hint_product, root, attachToRoot, component);
    }

    @NonNull
    public static SimilarHintProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarHintProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the item is returned unattached and no
        // parent's layout parameters are applied to its root.
        return ViewDataBinding.<SimilarHintProductBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_similar_ingredient_hint_product, null, false, component);
    }

    public static SimilarHintProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SimilarHintProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from this item's layout.
        return (SimilarHintProductBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.item_similar_ingredient_hint_product);
    }
}
