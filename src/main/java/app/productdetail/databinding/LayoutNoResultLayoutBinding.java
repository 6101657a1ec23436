/*
 * Binds the no-result layout, which has two id'd text views, description and title, and no
 * variables. The constructor maps the tree into a three-slot array (root at 0, description at 1,
 * title at 2), keeps both views, tags the root and calls invalidateAll. invalidateAll and
 * executeBindings only set and clear one dirty bit, because nothing is bound from data.
 * setVariable rejects every id.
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
 * Binding of layout_no_result_layout.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class LayoutNoResultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes are the array slots the constructor reads: description from 1 and title
        // from 2.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.description, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.title, 2);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNoResultLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutNoResultLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.description = (android.widget.TextView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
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
    public static LayoutNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root below, so when attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_no_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoResultLayoutBinding bind(@NonNull View view) {
        return new LayoutNoResultLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
