/*
 * Binds the filter sheet layout, handing its list and two buttons to SearchFilterBinding, and
 * accepts one variable, viewModel. setVariable routes that id to setViewModel, which sets bit 0x1
 * and requests a rebind. executeBindings then, when the view model is a ProductSearchViewModel and
 * a lifecycle owner is set, observes its result count and rewrites the apply button's label on
 * every change.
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
 * Binds fragment_shopping_filter_sheet.xml for SearchFilterBinding: finds its views by id and keeps its variables.
 */
public class FragmentShoppingFilterSheetBinding extends app.productdetail.databinding.SearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.rv_filter, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_reset, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_apply, 3);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShoppingFilterSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the bindings array: index 0 is the root, and 1 to 3 are rv_filter, btn_reset and
        // btn_apply per the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentShoppingFilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must match the id table's indices; a view of another type under one of those
        // ids throws ClassCastException here.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.Button) bindings[2], (android.widget.Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests only bit 0x1, so invalidateAll alone marks a rebind as pending
            // but never starts the observation.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only this setter sets bit 0x1, the one executeBindings acts on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setViewModel during the pass
            // sets its bit again for the next pass; if no lifecycle owner is set, the bit is spent
            // without observing and nothing happens until setViewModel runs again.
            mDirtyFlags = 0;
        }
        // The apply button tells how many goods the selections leave (the sheet's resultCount,
        // counted by the server while the button shows).
        if ((dirtyFlags & 0x1L) != 0 && mViewModel instanceof kr.co.dralero.valrazo.presentation.search.viewmodel.ProductSearchViewModel && getLifecycleOwner() != null) {
            ((kr.co.dralero.valrazo.presentation.search.viewmodel.ProductSearchViewModel) mViewModel).getResultCount().observe(getLifecycleOwner(), count -> {
                String apply = getRoot().getContext().getString(kr.co.dralero.valrazo.R.string.search_review_filter_apply);
                // A null count shows the bare apply label; a count of 12 shows that label followed
                // by " (12)".
                btnApply.setText(count == null ? apply : apply + " (" + count + ")");
            });
        }
    }
}
