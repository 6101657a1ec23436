/*
 * Shows one ingredient purpose and its count as the text of the layout's root view, which must be
 * a TextView for the cast in executeBindings to succeed. A caller supplies the value through
 * setPurposeCount or setVariable, which set bit 0x1, notify listeners and queue a rebind.
 * executeBindings then clears the flags and, only when the value is a
 * model.IngredientsSummary.PurposeCount, formats the ingredient_description_purpose_count string
 * from it. The static inflate and bind methods build the binding from R.layout.purpose_count with
 * the default component.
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
 * Binding of purpose_count.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class PurposeCountBinding extends ViewDataBinding {
    /**
     * Held as a plain Object, so any type can be set; only a PurposeCount reaches the view.
     */
    @Nullable
    protected java.lang.Object mPurposeCount;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PurposeCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PurposeCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the variable's 0x1, so invalidateAll marks the binding dirty
            // apart from the variable's own bit.
            mDirtyFlags = 0x2L;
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
        // Only BR.purposeCount is taken; any other id returns false and leaves the binding as it
        // was.
        if (BR.purposeCount == variableId) {
            setPurposeCount((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setPurposeCount(@Nullable java.lang.Object purposeCount) {
        this.mPurposeCount = purposeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners to this binding learn that purposeCount changed before the rebind that redraws
        // the text is queued.
        notifyPropertyChanged(BR.purposeCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The row reads "<purpose> <count>": the purpose group and how many ingredients serve it.
        if (mPurposeCount instanceof model.IngredientsSummary.PurposeCount) {
            // A null or non-PurposeCount value fails the instanceof test, so the earlier text
            // stays. For example, a PurposeCount whose getPurpose() gives "Moisturizing" and
            // getCount() gives 3 fills the string resource's two arguments with those values, in
            // that order.
            model.IngredientsSummary.PurposeCount purposeCount = (model.IngredientsSummary.PurposeCount) mPurposeCount;
            ((android.widget.TextView) getRoot()).setText(getRoot().getResources().getString(
                    kr.co.dralero.valrazo.R.string.ingredient_description_purpose_count, purposeCount.getPurpose(), purposeCount.getCount()));
        }
    }

    @Nullable
    public java.lang.Object getPurposeCount() {
        return mPurposeCount;
    }
    @NonNull
    public static PurposeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false defers
        // attaching; attachToParent true then adds the root by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.purpose_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurposeCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurposeCountBinding bind(@NonNull View view) {
        return new PurposeCountBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
