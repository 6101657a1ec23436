/*
 * Gives typed access to the views of the shopping layout. These are a category filter, an app bar,
 * a goods RecyclerView, two ComposeViews, a scroll-to-top view and a toolbar wrapper. The inflate
 * and bind factories go through ViewDataBinding, which calls the public constructor. That
 * constructor has mapBindings fill an eight-slot array through the id map. The private constructor
 * copies slots 1 to 7 into the final fields, registers this binding on the root and marks it
 * dirty. No variables or observed fields exist, so a rebind changes no view and only clears the
 * dirty flag.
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
 * Binds activity_shopping.xml: finds its views by id and keeps its variables.
 */
public class ActivityShoppingBinding extends ViewDataBinding {
    /**
     * Filled from bindings[1]; each field below takes the slot its id maps to in the static map.
     */
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CategoryFilterView categoryFilter;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarCategorySort;
    /**
     * The list is only referenced here; its adapter and layout manager are set elsewhere.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    /**
     * compose_view and compose_shadow are two separate ComposeViews in slots 4 and 5.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeShadow;
    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final android.view.View scrollToTop;
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 7 with no gaps, because slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.category_filter, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.appbar_category_sort, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.goods_list, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_view, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_shadow, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.scroll_to_top, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 7);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShoppingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root plus seven id-mapped views; the count must cover the highest index in the
        // map, here 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityShoppingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryFilter = (kr.co.dralero.valrazo.presentation.view.CategoryFilterView) bindings[1];
        this.appbarCategorySort = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.goodsList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[4];
        this.composeShadow = (androidx.compose.ui.platform.ComposeView) bindings[5];
        this.scrollToTop = (android.view.View) bindings[6];
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        this.toolbarWrapper = (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a first rebind is scheduled once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // After the flag is set to 1, the rebind is scheduled; executeBindings later resets it to
        // 0.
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
        // The layout declares no variables, so any id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only delegates to ViewDataBinding; this layout adds no LiveData to observe.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes data, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters for the inflated view.
        return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_shopping, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_shopping, null, false, component);
    }

    public static ActivityShoppingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_shopping.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding builds the binding for this layout id, and the result is cast to this
        // class.
        return (ActivityShoppingBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_shopping);
    }
}
