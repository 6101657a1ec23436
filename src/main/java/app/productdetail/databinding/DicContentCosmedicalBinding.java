/*
 * Concrete binding for activity_dic_content_cosmedical that fills CosmedicalBinding's view fields
 * and drives the included toolbar binding. sViewsWithIds maps each view id to a slot in the array
 * that mapBindings fills, and the private constructor casts those slots into the superclass
 * fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own state and also act on toolbarWrapper, which keeps the two in step.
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
 * Binds activity_dic_content_cosmedical.xml for CosmedicalBinding: finds its views by id and keeps its variables.
 */
public class DicContentCosmedicalBinding extends app.productdetail.databinding.CosmedicalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view. Each index must match the cast at
        // the same position in the private constructor.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_sunscreen, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_wrinkle, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_whitening, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_title, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_description, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 6);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DicContentCosmedicalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is one root slot plus six id-mapped views. For example, btn_sunscreen
        // lands in bindings[1] and toolbar_wrapper in bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DicContentCosmedicalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[6]));
        ((View) bindings[0]).setTag(null);
        // Registering the toolbar as a contained binding means a rebind it requests is handled
        // through this binding.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        toolbarWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, so this returns true when only the included
        // layout is dirty.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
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
        // The toolbar's bindings are run after this binding's flags are cleared.
        executeBindingsOn(toolbarWrapper);
    }
}
