/*
 * Fills two text views with the brand and name of the first ad product held by the view model.
 * Three dirty bits drive the bind: 0x1 when the observed firstProduct field changes, 0x2 when
 * setViewModel runs, and 0x4 from invalidateAll. Each requests a rebind, and executeBindings takes
 * a locked snapshot of them before updating the texts.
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
 * Binds layout_ad_product_recommend_type_b.xml for AdProductRecommendTypeBBinding: finds its views by id and keeps its variables.
 */
public class LayoutAdProductRecommendTypeBBinding extends databinding.AdProductRecommendTypeBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.ad_product_recommend_brand, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.ad_product_recommend_name, 2);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAdProductRecommendTypeBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutAdProductRecommendTypeBBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observable slot used for firstProduct; the
        // two text views come from slots 1 and 2 in id-map order.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set above both variable bits, so the 0x7 mask in executeBindings always catches a
            // full invalidate.
            mDirtyFlags = 0x4L;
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
        // Other ids skip the cast and return false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is viewModel.firstProduct: any change of it rebinds the card
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps any flag set mid-bind for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<model.AdProduct> firstProduct = null;
        model.AdProduct product = null;
        // For example, invalidateAll gives 0x4, and 0x4 & 0x7 = 0x4, so the texts are rewritten
        // even if nothing else changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                firstProduct = viewModel.getFirstProduct();
            }
            // Also runs with a null field, which removes the listener from the previous observable
            // so a swapped-out view model no longer triggers onFieldChange.
            updateRegistration(0, firstProduct);
            if (firstProduct != null) {
                product = firstProduct.get();
            }
            // A missing view model, field or product leaves product null, and both texts are
            // cleared.
            adProductRecommendBrand.setText(product != null ? product.getBrandName() : null);
            adProductRecommendName.setText(product != null ? product.getName() : null);
        }
    }
}
