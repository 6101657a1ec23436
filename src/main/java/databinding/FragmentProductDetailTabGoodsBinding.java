/*
 * Declares the binding type for the goods-tab layout fragment_product_detail_tab_goods2, exposing
 * its mask view and RecyclerView as final fields set once in the constructor. Callers get an
 * instance through the static methods. The inflate overloads hand the layout id to
 * inflateInternal, and the bind overloads hand it, with an existing view, to the library's bind.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding of fragment_product_detail_tab_goods2.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class FragmentProductDetailTabGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View maskView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass in the views already located in the inflated layout, and the base
     * constructor receives the local field count for observed fields.
     */
    protected FragmentProductDetailTabGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View maskView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskView = maskView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentProductDetailTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductDetailTabGoodsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_product_detail_tab_goods2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductDetailTabGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return ViewDataBinding.<FragmentProductDetailTabGoodsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_product_detail_tab_goods2, null, false, component);
    }

    public static FragmentProductDetailTabGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductDetailTabGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding for the given layout id, and the cast assumes the view was
        // inflated from this layout.
        return (FragmentProductDetailTabGoodsBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.fragment_product_detail_tab_goods2);
    }
}
