/*
 * Binds a form layout by handing thirteen id'd views and one included toolbar layout to the
 * RequestCorrectBinding superclass constructor. mapBindings fills a 15-slot array from the id
 * table, and the constructor casts each slot to its widget type. The toolbar slot is wrapped in
 * its own binding and registered as a contained child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then
 * toolbarWrapper, so the toolbar is refreshed in the same pass as its parent.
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
 * Binds activity_request_correct.xml for RequestCorrectBinding: finds its views by id and keeps its variables.
 */
public class ActivityRequestCorrectBinding extends databinding.RequestCorrectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in bindings. For example, request_correct_spinner maps to
        // slot 4, which the constructor casts to Spinner. Slot 0 is reserved for the root, so the
        // ids use slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.image_product_correct_request_activity, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.product_brand, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.product_name, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_spinner, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.scroll_view, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_multiline_edit, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_image, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_image_hint, 8);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_description, 9);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_camera_button, 10);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_gallery_button, 11);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_delete_button, 12);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.request_correct_submit_button, 13);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 14);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRequestCorrectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the 14 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRequestCorrectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the table, because each slot is cast to the widget type at that
        // position and a mismatch throws ClassCastException. Slot 14 is not passed as a plain
        // view; it is wrapped by LayoutCustomToolbarWrapperBindingImpl.bind into the toolbar's own
        // binding.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.Spinner) bindings[4], (androidx.core.widget.NestedScrollView) bindings[5], (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.Button) bindings[10], (android.widget.Button) bindings[11], (android.widget.Button) bindings[12], (android.widget.Button) bindings[13], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[14]));
        ((View) bindings[0]).setTag(null);
        // Registers toolbarWrapper as a child, so the child's rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // Runs after toolbarWrapper exists, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full refresh also redraws the toolbar.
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
        // Reached only when this binding's own flags are clear; a pending toolbar alone still
        // makes this return true.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ends false for every variableId, so none is accepted.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so any lifecycle-aware observation in the toolbar
        // follows this screen.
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
        // Runs the toolbar's pending bindings synchronously in this pass, after the parent's flags
        // are cleared.
        executeBindingsOn(toolbarWrapper);
    }
}
