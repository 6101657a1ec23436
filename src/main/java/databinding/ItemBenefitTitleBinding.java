/*
 * Holds the coupon title text and help icon of a benefit header row, both found by id, along with
 * an untyped price-info view model. Setting the model through setPriceInfoViewModel or setVariable
 * stores it, marks bit 0x1 and requests a rebind. executeBindings only clears the flags, so the
 * model changes no view in this class, and callers reach the views through the public fields.
 * Construction maps both views, tags the root and forces a first pass.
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
 * Binding of item_benefit_title.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class ItemBenefitTitleBinding extends ViewDataBinding {
    /**
     * Both views come from the slots that sViewsWithIds assigns: this text view from 1, the help
     * icon from 2.
     */
    @NonNull
    public final android.widget.TextView tvBenefitCouponTitle;
    @NonNull
    public final android.widget.ImageView ivBenefitHelp;
    /**
     * Returned by getPriceInfoViewModel; executeBindings does not read it.
     */
    @Nullable
    protected java.lang.Object mPriceInfoViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_benefit_coupon_title, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.iv_benefit_help, 2);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBenefitTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBenefitTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvBenefitCouponTitle = (android.widget.TextView) bindings[1];
        this.ivBenefitHelp = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, one bit above the model's 0x1.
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
        // Any other id returns false.
        if (BR.priceInfoViewModel == variableId) {
            setPriceInfoViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setPriceInfoViewModel(@Nullable java.lang.Object priceInfoViewModel) {
        this.mPriceInfoViewModel = priceInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells any registered property listeners about the new model before
        // the rebind is requested.
        notifyPropertyChanged(BR.priceInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Any set bit is dropped, so hasPendingBindings turns false after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public java.lang.Object getPriceInfoViewModel() {
        return mPriceInfoViewModel;
    }
    @NonNull
    public static ItemBenefitTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches the root when attachToParent is
        // true.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.item_benefit_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitTitleBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return new ItemBenefitTitleBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
