/*
 * Gives callers typed access to a notice layout's two variables, notice texts and a click
 * listener, whose setters a subclass must supply. Every static inflate and bind overload funnels
 * into inflateInternal or the base bind with the item_ingredient_notice layout id. When no binding
 * component is passed, the default from DataBindingUtil is used. The getters return the protected
 * fields as they stand.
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
 * Binding of item_ingredient_notice.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class IngredientNoticeBinding extends ViewDataBinding {
    /**
     * Untyped, so whatever value the subclass setter stores is held as is; null until set.
     */
    @Nullable
    protected java.lang.Object mNoticeTexts;
    /**
     * Null until set; the getter hands back exactly this reference.
     */
    @Nullable
    protected android.view.View.OnClickListener mOnNoticeClickListener;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected IngredientNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public java.lang.Object getNoticeTexts() {
        return mNoticeTexts;
    }
    @Nullable
    public android.view.View.OnClickListener getOnNoticeClickListener() {
        return mOnNoticeClickListener;
    }
    public abstract void setNoticeTexts(@Nullable java.lang.Object noticeTexts);

    public abstract void setOnNoticeClickListener(@Nullable android.view.View.OnClickListener onNoticeClickListener);

    @NonNull
    public static IngredientNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IngredientNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding made for it, adding
        // the view to root only when attachToRoot is true.
        return ViewDataBinding.<IngredientNoticeBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_ingredient_notice, root, attachToRoot, component);
    }

    @NonNull
    public static IngredientNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IngredientNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root is the layout's top view without parent
        // layout params.
        return ViewDataBinding.<IngredientNoticeBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_ingredient_notice, null, false, component);
    }

    public static IngredientNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IngredientNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an item_ingredient_notice layout; the base bind
        // resolves the binding through this layout id.
        return (IngredientNoticeBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.item_ingredient_notice);
    }
}
