/*
 * Abstract binding for an ingredient description layout that nests three section bindings beside a
 * sub-product name label, an info button, a no-result text and a notices container. Callers set
 * five variables, a result flag, the sub-product name, the notices and two click listeners,
 * through abstract setters that a subclass implements, and read them back through getters that
 * return the stored fields unchanged. Instances come from inflate, which inflates and binds in one
 * step, or from bind on an existing view; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of layout_ingredient_description.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class IngredientDescriptionBinding extends ViewDataBinding {
    /**
     * Nested binding of an included section; final and set once in the constructor, so it stays
     * the same object for the life of this binding.
     */
    @NonNull
    public final app.productdetail.databinding.SafetySectionBinding safetyDescription;
    @NonNull
    public final app.productdetail.databinding.SkinTypeSectionBinding skinTypeDescription;
    @NonNull
    public final app.productdetail.databinding.LayoutPurposeGroupDescriptionBinding purposeGroupDescription;
    /**
     * Views are public and final, so callers may use them directly, but changing what the binding
     * also writes can be overwritten on the next rebind.
     */
    @NonNull
    public final android.widget.TextView tvSubProductName;
    @NonNull
    public final android.widget.TextView btnIngredientInfo;
    @NonNull
    public final android.widget.TextView tvNoResult;
    /**
     * Holds the notice views; with mNotices typed as Object, filling it is up to the subclass or
     * the caller.
     */
    @NonNull
    public final android.widget.LinearLayout llNotices;
    /**
     * A boxed Boolean, so besides true and false it can be null when no value was set.
     */
    @Nullable
    protected java.lang.Boolean mHasResult;
    @Nullable
    protected java.lang.String mSubProductName;
    /**
     * Typed as Object, so getNotices gives no type guarantee and callers must cast the result
     * themselves.
     */
    @Nullable
    protected java.lang.Object mNotices;
    /**
     * Listener for the info button; null until set, and the getter returns it as stored.
     */
    @Nullable
    protected android.view.View.OnClickListener mOnIngredientInfoButtonClickListener;
    @Nullable
    protected android.view.View.OnClickListener mSubProductNameClickListener;

    /**
     * Every view and nested binding arrives already found and is stored unchanged; the constructor
     * does no lookups of its own.
     */
    protected IngredientDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, app.productdetail.databinding.SafetySectionBinding safetyDescription, app.productdetail.databinding.SkinTypeSectionBinding skinTypeDescription, app.productdetail.databinding.LayoutPurposeGroupDescriptionBinding purposeGroupDescription, android.widget.TextView tvSubProductName, android.widget.TextView btnIngredientInfo, android.widget.TextView tvNoResult, android.widget.LinearLayout llNotices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.safetyDescription = safetyDescription;
        this.skinTypeDescription = skinTypeDescription;
        this.purposeGroupDescription = purposeGroupDescription;
        this.tvSubProductName = tvSubProductName;
        this.btnIngredientInfo = btnIngredientInfo;
        this.tvNoResult = tvNoResult;
        this.llNotices = llNotices;
    }

    @Nullable
    public java.lang.Boolean getHasResult() {
        return mHasResult;
    }
    @Nullable
    public java.lang.String getSubProductName() {
        return mSubProductName;
    }
    @Nullable
    public java.lang.Object getNotices() {
        return mNotices;
    }
    @Nullable
    public android.view.View.OnClickListener getOnIngredientInfoButtonClickListener() {
        return mOnIngredientInfoButtonClickListener;
    }
    @Nullable
    public android.view.View.OnClickListener getSubProductNameClickListener() {
        return mSubProductNameClickListener;
    }
    /**
     * Abstract: storing the value and refreshing the views is left to the subclass, and
     * getHasResult reads mHasResult, so an implementation that does not write it leaves the getter
     * at null.
     */
    public abstract void setHasResult(@Nullable java.lang.Boolean hasResult);

    public abstract void setSubProductName(@Nullable java.lang.String subProductName);

    /**
     * Accepts any object, matching the Object type of mNotices.
     */
    public abstract void setNotices(@Nullable java.lang.Object notices);

    public abstract void setOnIngredientInfoButtonClickListener(@Nullable android.view.View.OnClickListener onIngredientInfoButtonClickListener);

    /**
     * Whether setting null removes an existing click handler depends on the subclass
     * implementation.
     */
    public abstract void setSubProductNameClickListener(@Nullable android.view.View.OnClickListener subProductNameClickListener);

    @NonNull
    public static IngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_ingredient_description and returns its binding; with attachToRoot true
        // the view is also added to root.
        return ViewDataBinding.<IngredientDescriptionBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_ingredient_description, root, attachToRoot, component);
    }

    @NonNull
    public static IngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IngredientDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add binding.getRoot() to a view hierarchy itself.
        return ViewDataBinding.<IngredientDescriptionBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_ingredient_description, null, false, component);
    }

    public static IngredientDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IngredientDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_ingredient_description; bind looks the binding up by that
        // layout id before the cast.
        return (IngredientDescriptionBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.layout_ingredient_description);
    }
}
