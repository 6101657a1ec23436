/*
 * Abstract binding for a section-title layout with one String variable, title, that a subclass
 * implements through setTitle. Callers obtain an instance with inflate, which inflates the layout
 * and binds it in one step, or with bind on a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the full
 * version.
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
 * Binding of item_similar_ingredient_hint_product_header.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class HintSectionTitleBinding extends ViewDataBinding {
    /**
     * Holds the title last stored by the subclass; null until then, and getTitle returns it
     * unchanged.
     */
    @Nullable
    protected java.lang.String mTitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; it is
     * passed straight on.
     */
    protected HintSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Abstract: the subclass decides how the title reaches the views, and getTitle only reflects
     * it if the subclass writes mTitle.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @NonNull
    public static HintSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HintSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<HintSectionTitleBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_similar_ingredient_hint_product_header, root, attachToRoot, component);
    }

    @NonNull
    public static HintSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HintSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root element's layout parameters from a
        // parent are not applied.
        return ViewDataBinding.<HintSectionTitleBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_similar_ingredient_hint_product_header, null, false, component);
    }

    public static HintSectionTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HintSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by this layout id, so the view must have been inflated from
        // item_similar_ingredient_hint_product_header for the cast to hold.
        return (HintSectionTitleBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.item_similar_ingredient_hint_product_header);
    }
}
