/*
 * Binds a product search-result layout to six public references, one of which is the child binding
 * of an included no-result layout. The layout declares no variables of its own. The constructor
 * pulls each view from a 7-slot array built by mapBindings, wraps slot 6 in
 * LayoutNoResultLayoutBinding and registers that binding as contained. Invalidation, pending
 * checks, lifecycle owner and binding passes are then passed on to the child, so it rebinds
 * together with this binding. Static inflate and bind helpers create instances from the layout
 * resource, using either the default component or a given one.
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
 * Binds fragment_text_search_result_product.xml: finds its views by id and keeps its variables.
 */
public class FragmentTextSearchResultProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button scrollToTopButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout additionalHeaderContainer;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView filterTabComposeView;
    /**
     * Unlike the other fields, this holds a binding rather than a view; its root is the view found
     * at no_result_layout.
     */
    @NonNull
    public final app.productdetail.databinding.LayoutNoResultLayoutBinding noResultLayout;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.scroll_to_top_button, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.recycler_view, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.app_bar_layout, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.additional_header_container, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.filter_tab_compose_view, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.no_result_layout, 6);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTextSearchResultProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTextSearchResultProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scrollToTopButton = (android.widget.Button) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.additionalHeaderContainer = (android.widget.LinearLayout) bindings[4];
        this.filterTabComposeView = (androidx.compose.ui.platform.ComposeView) bindings[5];
        // Binding the view from slot 6 gives the included layout its own binding object.
        this.noResultLayout = app.productdetail.databinding.LayoutNoResultLayoutBinding.bind((View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registers the child with this binding as its container.
        setContainedBinding(this.noResultLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the child dirty as well, so a full rebind also refreshes the included layout.
        noResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (noResultLayout.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the child uses the same lifecycle owner as this binding.
        noResultLayout.setLifecycleOwner(lifecycleOwner);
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
        // This binding has nothing of its own to set, so the pass only runs the child's pending
        // bindings.
        executeBindingsOn(noResultLayout);
    }

    @NonNull
    public static FragmentTextSearchResultProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTextSearchResultProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTextSearchResultProductBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_text_search_result_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTextSearchResultProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTextSearchResultProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the inflated root comes back unattached.
        return ViewDataBinding.<FragmentTextSearchResultProductBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_text_search_result_product, null, false, component);
    }

    public static FragmentTextSearchResultProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTextSearchResultProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout resource id on the view and casts the result.
        return (FragmentTextSearchResultProductBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.fragment_text_search_result_product);
    }
}
