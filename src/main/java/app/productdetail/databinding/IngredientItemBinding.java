/*
 * Binding for an ingredient list item that stores two variables, an ingredient object and a click
 * listener, without writing either to a view. Each setter stores its value, sets its dirty bit,
 * notifies property observers and requests a rebind, after which executeBindings clears every bit.
 * setVariable routes the BR ids of the two variables to those setters and returns false for any
 * other id. Instances are made by the static inflate and bind methods, which call the constructor
 * directly.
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
 * Binding of ingredient_item.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class IngredientItemBinding extends ViewDataBinding {
    /**
     * Set through setIngredient; typed as Object, so any item type is accepted and getIngredient
     * returns it uncast.
     */
    @Nullable
    protected java.lang.Object mIngredient;
    /**
     * Stored by setOnIngredientClickListener; nothing in this class attaches it to a view.
     */
    @Nullable
    protected android.view.View.OnClickListener mOnIngredientClickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IngredientItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is collected, so the two variables are the binding's only state besides
        // the flags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IngredientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit of its own, apart from the variable bits 0x1 for the ingredient and 0x2
            // for the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(BR.ingredient, x) calls setIngredient(x) and returns true, while an
        // unknown id returns false and changes nothing.
        if (BR.ingredient == variableId) {
            setIngredient((java.lang.Object) variable);
        }
        else if (BR.onIngredientClickListener == variableId) {
            // The cast throws ClassCastException if the value passed for this id is not an
            // OnClickListener.
            setOnIngredientClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setIngredient(@Nullable java.lang.Object ingredient) {
        this.mIngredient = ingredient;
        synchronized(this) {
            // OR keeps any other pending bit, so after both setters run the flags are 0x3 until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.ingredient);
        super.requestRebind();
    }

    
    public void setOnIngredientClickListener(@Nullable android.view.View.OnClickListener onIngredientClickListener) {
        this.mOnIngredientClickListener = onIngredientClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onIngredientClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 drops every pending bit, including 0x4 from invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public java.lang.Object getIngredient() {
        return mIngredient;
    }
    @Nullable
    public android.view.View.OnClickListener getOnIngredientClickListener() {
        return mOnIngredientClickListener;
    }
    @NonNull
    public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the item's own root; it is then
        // added by hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.ingredient_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places binding.getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IngredientItemBinding bind(@NonNull View view) {
        // Binds through the public constructor with the default component rather than through a
        // lookup by layout id.
        return new IngredientItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
