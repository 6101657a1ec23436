/*
 * Takes an inflated root view, looks up two text views, six buttons and the toolbar wrapper by id,
 * and passes them in a fixed order to the SkinTypeBinding superclass. The toolbar wrapper becomes
 * a nested binding. Invalidation, the pending-binding check, the lifecycle owner and binding
 * execution all pass through to it. No variables are declared here, so the dirty flag only tracks
 * whether a rebind was requested.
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
 * Binds activity_dic_content_skintype.xml for SkinTypeBinding: finds its views by id and keeps its variables.
 */
public class DicContentSkintypeBinding extends app.productdetail.databinding.SkinTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix the order the constructor reads: slots 1 and 2 are text views, 3 to 8
        // are buttons, and 9 is the toolbar wrapper. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_title, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_description, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_oil_good_ingredients_activitydicitemskintype, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_oil_bad_ingredients_activitydicitemskintype, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_dry_good_ingredients_activitydicitemskintype, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_dry_bad_ingredients_activitydicitemskintype, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_sensitive_good_ingredients_activitydicitemskintype, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_sensitive_bad_ingredients_activitydicitemskintype, 8);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 9);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DicContentSkintypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DicContentSkintypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. For example, slot 3, the oil-good
        // button, is passed as the first Button argument. A different view type there throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (android.widget.Button) bindings[6], (android.widget.Button) bindings[7], (android.widget.Button) bindings[8], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[9]));
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar binding as a child, so the framework treats it as part of this
        // layout.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // Schedules the first bind straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Propagates a full invalidation into the nested toolbar as well.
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so the result is always false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested toolbar, so its lifecycle-aware bindings follow the
        // same screen.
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
        // Only the nested toolbar has bindings to execute.
        executeBindingsOn(toolbarWrapper);
    }
}
