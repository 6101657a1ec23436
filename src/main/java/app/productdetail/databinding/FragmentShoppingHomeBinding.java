/*
 * Holds the four views of the shopping home layout, found by id, and offers inflate and bind
 * factories that create a binding or attach one to an existing view. The layout has no variables,
 * so setVariable refuses every id and executeBindings only clears the dirty mask. The constructor
 * fills the view fields from the bindings array, tags the root and calls invalidateAll to request
 * the single rebind.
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
 * Binds fragment_shopping_home.xml: finds its views by id and keeps its variables.
 */
public class FragmentShoppingHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnShoppingTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_shopping_top, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.recycler_view, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.swipe_refresh, 3);
        // Each id maps to its slot in the bindings array; the constructor reads slots 1 to 4 by
        // these numbers, so both must change together.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_view, 4);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShoppingHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slot 0 for the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentShoppingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If the view under btn_shopping_top is not a Button, this cast throws ClassCastException
        // when the binding is built.
        this.btnShoppingTop = (android.widget.Button) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, this one bit marks the whole layout as needing a rebind.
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
        // No variable id is accepted, so the result is always false.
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
            // Nothing is pushed into the four views; they are only exposed as fields for callers
            // to use directly.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_shopping_home under root; attachToRoot decides whether the new view is
        // added to it, as with LayoutInflater.
        return ViewDataBinding.<FragmentShoppingHomeBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_shopping_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShoppingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached, so no parent layout params are applied
        // to its root.
        return ViewDataBinding.<FragmentShoppingHomeBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_shopping_home, null, false, component);
    }

    public static FragmentShoppingHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShoppingHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout id to the base bind; the cast narrows its ViewDataBinding
        // result to this class.
        return (FragmentShoppingHomeBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.fragment_shopping_home);
    }
}
