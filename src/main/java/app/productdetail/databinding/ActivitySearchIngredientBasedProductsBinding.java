/*
 * Exposes fourteen views of a layout as public final fields: eleven plain views and three included
 * layouts, each wrapped in its own binding class. The static inflate and bind methods create an
 * instance. mapBindings fills a 15-slot array from the id table, and the constructor casts each
 * slot into its field. includedSortLayout and searchNoResult are registered as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings handle this binding's
 * own state and then forward to those two children.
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
 * Binds activity_search_ingredient_based_products.xml: finds its views by id and keeps its variables.
 */
public class ActivitySearchIngredientBasedProductsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView toolbarComposeView;
    /**
     * Built by LayoutSearchInResultsBinding.bind from slot 2, so it is a binding object rather
     * than a raw view.
     */
    @NonNull
    public final app.productdetail.databinding.LayoutSearchInResultsBinding searchInRes;
    @NonNull
    public final android.view.View scrollUpTo;
    @NonNull
    public final android.widget.ListView lvProducts;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarlayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout subOrderLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout sortLayout;
    @NonNull
    public final android.widget.LinearLayout searchInResLayout;
    @NonNull
    public final android.view.View productIngredientCard;
    @NonNull
    public final android.widget.TextView includedIngredientCount;
    @NonNull
    public final android.widget.TextView excludedIngredientCount;
    /**
     * Child binding from slot 13; it is invalidated, checked and executed together with this
     * binding.
     */
    @NonNull
    public final app.productdetail.databinding.LayoutIncludedSortLayoutBinding includedSortLayout;
    /**
     * Child binding from slot 14, handled in the same way as includedSortLayout.
     */
    @NonNull
    public final app.productdetail.databinding.LayoutSearchNoResultBinding searchNoResult;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table that mapBindings reads to place views. For example, lv_products maps to 4, so the
        // ListView with that id lands in bindings[4] and becomes lvProducts. Slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_compose_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.search_in_res, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.scroll_up_to, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.lv_products, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.app_barlayout, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.sub_order_layout, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.footer_layout, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.sort_layout, 8);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.search_in_res_layout, 9);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.product_ingredient_card, 10);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.included_ingredient_count, 11);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.excluded_ingredient_count, 12);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.included_sort_layout, 13);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.search_no_result, 14);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchIngredientBasedProductsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySearchIngredientBasedProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never receives a tracked field.
        super(bindingComponent, root, 0);
        // Each field reads the slot its id was given in sViewsWithIds; a cast that does not match
        // the inflated view's type throws ClassCastException.
        this.toolbarComposeView = (androidx.compose.ui.platform.ComposeView) bindings[1];
        this.searchInRes = app.productdetail.databinding.LayoutSearchInResultsBinding.bind((View) bindings[2]);
        this.scrollUpTo = (android.view.View) bindings[3];
        this.lvProducts = (android.widget.ListView) bindings[4];
        this.appBarlayout = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.subOrderLayout = (com.google.android.material.appbar.AppBarLayout) bindings[6];
        this.footerLayout = (android.widget.LinearLayout) bindings[7];
        this.sortLayout = (android.widget.LinearLayout) bindings[8];
        this.searchInResLayout = (android.widget.LinearLayout) bindings[9];
        this.productIngredientCard = (android.view.View) bindings[10];
        this.includedIngredientCount = (android.widget.TextView) bindings[11];
        this.excludedIngredientCount = (android.widget.TextView) bindings[12];
        this.includedSortLayout = app.productdetail.databinding.LayoutIncludedSortLayoutBinding.bind((View) bindings[13]);
        this.searchNoResult = app.productdetail.databinding.LayoutSearchNoResultBinding.bind((View) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Makes both children part of this binding's tree, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedSortLayout);
        setContainedBinding(this.searchNoResult);
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll dereferences includedSortLayout
        // and searchNoResult.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Children are marked dirty too, so one full refresh redraws this binding and both
        // children.
        includedSortLayout.invalidateAll();
        searchNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; either child still pending makes
        // the result true.
        if (includedSortLayout.hasPendingBindings()) {
            return true;
        }
        if (searchNoResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Ends false for every variableId, so no variable is accepted.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner, so any lifecycle-aware observation in them follows this
        // binding's owner.
        includedSortLayout.setLifecycleOwner(lifecycleOwner);
        searchNoResult.setLifecycleOwner(lifecycleOwner);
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
        // Runs the children synchronously in this pass, sort layout first, after the parent's
        // flags are cleared.
        executeBindingsOn(includedSortLayout);
        executeBindingsOn(searchNoResult);
    }

    @NonNull
    public static ActivitySearchIngredientBasedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchIngredientBasedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by resource id into root, attaching it when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<ActivitySearchIngredientBasedProductsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_search_ingredient_based_products, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchIngredientBasedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchIngredientBasedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the root's layout_ attributes have no parent to build
        // LayoutParams from, so the caller must add the view somewhere.
        return ViewDataBinding.<ActivitySearchIngredientBasedProductsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_search_ingredient_based_products, null, false, component);
    }

    public static ActivitySearchIngredientBasedProductsBinding bind(@NonNull View view) {
        // For a view that is already inflated; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchIngredientBasedProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout's resource id and casts the result to this class.
        return (ActivitySearchIngredientBasedProductsBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_search_ingredient_based_products);
    }
}
