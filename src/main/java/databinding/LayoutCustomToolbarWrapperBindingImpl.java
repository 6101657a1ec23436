/*
 * Binds a layout whose only named child is a toolbar, exposes it as a final field, and offers
 * inflate and bind factories. The static id map puts the toolbar in slot 1 of the array that
 * mapBindings fills, and the private constructor reads it from there before tagging the root and
 * invalidating. The layout has no variables, so setVariable rejects every id and executeBindings
 * only clears the dirty flags.
 */
package databinding;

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
 * Binds layout_custom_toolbar_wrapper.xml: finds its views by id and keeps its variables.
 */
public class LayoutCustomToolbarWrapperBindingImpl extends ViewDataBinding {
    /** The icon actions a screen puts at the right end of the toolbar (other users' reviews: MORE opens its menu). */
    public enum ToolbarAction { MORE }

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the toolbar's id to slot 1. Slot 0 always holds the root, which is why the array
        // size passed below is 2.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCustomToolbarWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutCustomToolbarWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds whatever view carries the toolbar id; if that view is not an appcompat
        // Toolbar, the cast throws during construction.
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        variableSet = false;
        return variableSet;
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
    public static LayoutCustomToolbarWrapperBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component, so callers do not have to supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomToolbarWrapperBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching it only when attachToRoot is
        // true, and returns the binding built for the inflated view.
        return ViewDataBinding.<LayoutCustomToolbarWrapperBindingImpl>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_custom_toolbar_wrapper, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCustomToolbarWrapperBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomToolbarWrapperBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and no parent layout
        // params are applied.
        return ViewDataBinding.<LayoutCustomToolbarWrapperBindingImpl>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_custom_toolbar_wrapper, null, false, component);
    }

    public static LayoutCustomToolbarWrapperBindingImpl bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCustomToolbarWrapperBindingImpl bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view came from
        // layout_custom_toolbar_wrapper.
        return (LayoutCustomToolbarWrapperBindingImpl) bind(component, view, kr.co.dralero.valrazo.R.layout.layout_custom_toolbar_wrapper);
    }
}
