/*
 * Binds the purpose-group description layout: one RecyclerView (purpose_group_list) and one
 * untyped variable, purposeGroupList. setVariable routes that variable's BR id to
 * setPurposeGroupList. The setter stores the value, sets dirty bit 0x1, notifies property
 * observers and requests a rebind, while invalidateAll uses bit 0x2 instead. executeBindings
 * clears both bits without touching any view.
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
 * Binding of layout_purpose_group_description.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class LayoutPurposeGroupDescriptionBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setPurposeGroupList; it is null until then.
     */
    @Nullable
    protected java.lang.Object mPurposeGroupList;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where the constructor reads the RecyclerView from.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.purpose_group_list, 1);
    }

    /** The purpose-group rows (IngredientDescriptionContainer sets their adapter). */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView purposeGroupList;

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPurposeGroupDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutPurposeGroupDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.purposeGroupList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, separate from the 0x1 bit owned by the purposeGroupList setter, so a
            // full invalidation and a variable change are recorded apart.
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
        // For example, setVariable(BR.purposeGroupList, list) stores list, sets bit 0x1 and
        // returns true; any other id returns false and changes nothing.
        if (BR.purposeGroupList == variableId) {
            setPurposeGroupList((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setPurposeGroupList(@Nullable java.lang.Object purposeGroupList) {
        this.mPurposeGroupList = purposeGroupList;
        synchronized(this) {
            // ORs the bit in instead of assigning it, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.purposeGroupList hear of the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.purposeGroupList);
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
    }

    @NonNull
    public static LayoutPurposeGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root below, so when attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_purpose_group_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurposeGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurposeGroupDescriptionBinding bind(@NonNull View view) {
        return new LayoutPurposeGroupDescriptionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
