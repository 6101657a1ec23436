/*
 * Binds one product_item row by finding its product_name TextView and check_box CheckBox by id and
 * writing the selected product's name into the TextView. setSelectProduct stores the product,
 * marks bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then writes the name when bit 0x1 or 0x2 is set. The static inflate and bind methods construct
 * the binding directly on the inflated root, with no mapper lookup.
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
 * Binding of product_item.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class ProductItemBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the mapped bindings; the binding never writes the checkbox.
     */
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @Nullable
    protected app.domain.SelectableProduct mSelectProduct;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array index where mapBindings will place that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.product_name, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.check_box, 2);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the mapped slots: 0 is the root, 1 is product_name and 2 is
        // check_box. A missing id would leave its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productName = (android.widget.TextView) bindings[1];
        this.checkBox = (android.widget.CheckBox) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 belongs to mSelectProduct, so a full invalidate uses the next bit, 0x2.
            // Either bit passes the 0x3 mask in executeBindings.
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
        // No id is routed to setSelectProduct, so the product can be set only by calling that
        // setter directly.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setSelectProduct that
            // lands during the view write then sets a fresh bit and causes another pass, rather
            // than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's text: the product's name (bit 0x1; 0x2 is set by invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product passes null, which TextView shows as empty text. For example, flags
            // 0x2 from invalidateAll still set the text, since 0x2 & 0x3 is 0x2.
            productName.setText(mSelectProduct == null ? null : mSelectProduct.getName());
        }
    }

    /** The product the row shows (its checked state is set by the adapter). */
    public void setSelectProduct(@Nullable app.domain.SelectableProduct selectProduct) {
        // The field is written before the bit is set, so the next pass reads the new product. No
        // property change is notified.
        this.mSelectProduct = selectProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public app.domain.SelectableProduct getSelectProduct() {
        return mSelectProduct;
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and is added afterwards only on request. A
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
        // Each call creates a new binding over the view; no existing binding for the view is
        // reused.
        return new ProductItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
