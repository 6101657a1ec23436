/*
 * Binds activity_signin_faq.xml for the parent binding class. mapBindings captures the root and
 * the toolbar wrapper by id, and the wrapper is passed to the parent's constructor. The binding
 * then registers itself on the root and marks itself dirty. With no variables, a rebind only
 * clears that flag.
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
 * Binds activity_signin_faq.xml for ActivitySignInFaqBinding: finds its views by id and keeps its variables.
 */
public class ActivitySigninFaqBinding extends databinding.ActivitySignInFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The wrapper goes to slot 1, because slot 0 holds the root.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.custom_toolbar_wrapper, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySigninFaqBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = the root plus the single mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySigninFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast must match the layout's view type, or construction throws ClassCastException
        // before super runs.
        super(bindingComponent, root, 0, (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; hasPendingBindings reports true until executeBindings sets the
            // flag back to 0.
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
        // No variable exists for this layout, so every id returns false.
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
            // No expression depends on data, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
