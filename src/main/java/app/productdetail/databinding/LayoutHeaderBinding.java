/*
 * Binds the header layout, which has one id'd view, a follow button, and no variables. The
 * constructor maps the view tree into a two-slot array (slot 0 the root, slot 1 btn_follow), keeps
 * the button, tags the root and calls invalidateAll. The dirty-flag methods only record and clear
 * one bit, because executeBindings has nothing to apply. setVariable rejects every id.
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
 * Binding of layout_header.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class LayoutHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFollow;

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the slot in the mapBindings array that the constructor reads the button from.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_follow, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root at 0 plus the one id'd view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnFollow = (android.widget.Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Tags the root so the base class can find this binding again from that view.
        setRootTag(root);
        // Leaves the flags at 0x1, replacing the all-ones initial value, so the first
        // executeBindings pass runs.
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
        // No variable id is accepted, so the result is false for any input.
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
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root below, so when attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View view) {
        return new LayoutHeaderBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
