/*
 * Binds activity_shopping_web_base.xml by finding three views by id and handing them to the
 * constructor of the parent binding class. The public constructor has mapBindings fill a four-slot
 * array. The private constructor passes slots 1 to 3 upward, clears the root's tag, registers this
 * binding on the root and marks it dirty. No variables exist, so the scheduled rebind only clears
 * the flag.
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
 * Binds activity_shopping_web_base.xml for ActivityShoppingWebBinding: finds its views by id and keeps its variables.
 */
public class ActivityShoppingWebBaseBinding extends databinding.ActivityShoppingWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the two ComposeViews and slot 3 the toolbar wrapper; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.alert_compose_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.gradient_compose_view, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 3);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShoppingWebBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShoppingWebBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before super returns, so a view type that does not match the layout throws
        // here. The argument order must match the parent constructor's parameters.
        super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[1], (androidx.compose.ui.platform.ComposeView) bindings[2], (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after super has received the views, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only passes the owner to the parent, with no LiveData of its own to observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the rebind just resets the flag.
            mDirtyFlags = 0;
        }
    }
}
