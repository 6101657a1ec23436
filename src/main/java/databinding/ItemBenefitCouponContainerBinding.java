/*
 * Binds item_benefit_coupon_container, a root-only layout with two untyped variables,
 * productDetailViewModel and benefitViewModel, and inflates and binds it directly. Each setter
 * stores its value, ORs its own bit into mDirtyFlags, notifies listeners of the property and
 * requests a rebind, and setVariable routes BR ids to these setters. executeBindings clears every
 * bit without reading either variable, so the stored values are returned only by the getters.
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
 * Binding of item_benefit_coupon_container.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class ItemBenefitCouponContainerBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.Object mProductDetailViewModel;
    @Nullable
    protected java.lang.Object mBenefitViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBenefitCouponContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBenefitCouponContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1 and 0x2 belong to the two variables, so the whole-binding invalidate uses
            // the next bit, 0x4; the assignment replaces any variable bits already set.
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
        // Matches the id against the BR constants; any other id leaves variableSet false, so the
        // caller knows the variable was not accepted.
        if (BR.productDetailViewModel == variableId) {
            setProductDetailViewModel((java.lang.Object) variable);
        }
        else if (BR.benefitViewModel == variableId) {
            setBenefitViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setProductDetailViewModel(@Nullable java.lang.Object productDetailViewModel) {
        this.mProductDetailViewModel = productDetailViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending change to the other variable is kept: setting
            // both before a rebind leaves 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding with the variable's BR id
        // before the rebind is requested.
        notifyPropertyChanged(BR.productDetailViewModel);
        super.requestRebind();
    }

    
    public void setBenefitViewModel(@Nullable java.lang.Object benefitViewModel) {
        this.mBenefitViewModel = benefitViewModel;
        synchronized(this) {
            // Bit 0x2 marks benefitViewModel, and the next rebind clears it along with the others.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.benefitViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads either variable, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public java.lang.Object getProductDetailViewModel() {
        return mProductDetailViewModel;
    }
    @Nullable
    public java.lang.Object getBenefitViewModel() {
        return mBenefitViewModel;
    }
    @NonNull
    public static ItemBenefitCouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root; it is attached below
        // only when asked.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.item_benefit_coupon_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitCouponContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitCouponContainerBinding bind(@NonNull View view) {
        return new ItemBenefitCouponContainerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
