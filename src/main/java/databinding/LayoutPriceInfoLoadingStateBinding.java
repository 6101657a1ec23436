/*
 * Inflates or wraps the price-loading layout and exposes its ShimmerFrameLayout as a field; the
 * binding has no variables and no observed fields. inflate loads the layout resource, optionally
 * adds it to the parent and hands the root to bind, which builds the binding with the default
 * DataBindingComponent. The constructor maps the root into slot 0 and the shimmer view, found by
 * id, into slot 1, then tags the root and invalidates. executeBindings only clears the dirty
 * flags.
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
 * Binding of layout_price_info_loading_state.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class LayoutPriceInfoLoadingStateBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerPriceLoadingState;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is where mapBindings puts the view with this id, and the private constructor
        // reads it back from there.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.shimmer_price_loading_state, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPriceInfoLoadingStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds the root at index 0 and the shimmer view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutPriceInfoLoadingStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shimmerPriceLoadingState = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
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
    public static LayoutPriceInfoLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, so bind gets
        // the right view. parent must be non-null when attachToParent is true, because
        // parent.addView would otherwise throw NullPointerException.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_price_info_loading_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPriceInfoLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPriceInfoLoadingStateBinding bind(@NonNull View view) {
        return new LayoutPriceInfoLoadingStateBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
