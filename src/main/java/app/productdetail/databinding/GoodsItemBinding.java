/*
 * Abstract binding for the item_goods layout: it holds the original price TextView and the goods
 * value, and its static inflate and bind methods create the concrete binding, which must implement
 * setGoods. Each overload without a component passes DataBindingUtil's default component.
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
 * Binding of item_goods.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class GoodsItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass maps by id.
     */
    @NonNull
    public final android.widget.TextView originalPrice;
    /**
     * Written by the subclass's setGoods and read by getGoods; it may be null.
     */
    @Nullable
    protected java.lang.Object mGoods;

    protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView originalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originalPrice = originalPrice;
    }

    @Nullable
    public java.lang.Object getGoods() {
        return mGoods;
    }
    /**
     * GoodsBinding's version stores the value, marks bit 0 dirty and requests a rebind.
     */
    public abstract void setGoods(@Nullable java.lang.Object goods);

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_goods into root, attaching only if attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_goods, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add the root view.
        return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_goods, null, false, component);
    }

    public static GoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for item_goods on an existing view and casts it to this type.
        return (GoodsItemBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.item_goods);
    }
}
