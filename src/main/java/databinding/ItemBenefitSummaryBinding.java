/*
 * Shows a benefit row's title and discount in two text views found by id. setTitle and setDiscount
 * (or setVariable with the matching id) store the value, set bit 0x1 or 0x2 and request a rebind;
 * invalidateAll sets 0x4, which counts for both. executeBindings copies and clears the flags under
 * the lock, then rewrites only the views whose own bit, or the invalidate bit, is set. The static
 * inflate and bind methods end in the public constructor, which maps both views and forces the
 * first full bind.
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
 * Binding of item_benefit_summary.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class ItemBenefitSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBenefitSummaryTitle;
    @NonNull
    public final android.widget.TextView tvBenefitSummaryDiscount;
    /**
     * Any object is accepted; only its toString result is shown.
     */
    @Nullable
    protected java.lang.Object mTitle;
    /**
     * Passed unchanged to getString as the format argument of format_price.
     */
    @Nullable
    protected java.lang.Object mDiscount;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the mapped array; with the root at 0, mapBindings is asked for 3 slots.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_benefit_summary_title, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_benefit_summary_discount, 2);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBenefitSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBenefitSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvBenefitSummaryTitle = (android.widget.TextView) bindings[1];
        this.tvBenefitSummaryDiscount = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the title (0x1) and discount (0x2) bits and is tested together with
            // each of them in executeBindings.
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
        // Each id goes to its own setter so the matching bit is set; unknown ids return false.
        if (BR.title == variableId) {
            setTitle((java.lang.Object) variable);
        }
        else if (BR.discount == variableId) {
            setDiscount((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setTitle(@Nullable java.lang.Object title) {
        // Sets bit 0x1 only, so the next pass refreshes the title and leaves the discount text as
        // it is.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    
    public void setDiscount(@Nullable java.lang.Object discount) {
        // Sets bit 0x2, which, together with 0x4, is all that the discount branch tests.
        this.mDiscount = discount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discount);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass leaves a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's title, and its discount in won (3,500원).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null title clears the text instead of showing the word null.
            tvBenefitSummaryTitle.setText(mTitle == null ? null : mTitle.toString());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The strings are resolved through the root view's context.
            android.content.Context context = getRoot().getContext();
            // The discount is formatted with format_price, and the price_unit_won string is
            // appended; a null discount clears the view.
            tvBenefitSummaryDiscount.setText(mDiscount == null ? null
                : context.getString(kr.co.dralero.valrazo.R.string.format_price, mDiscount) + context.getString(kr.co.dralero.valrazo.R.string.price_unit_won));
        }
    }

    @Nullable
    public java.lang.Object getTitle() {
        return mTitle;
    }
    @Nullable
    public java.lang.Object getDiscount() {
        return mDiscount;
    }
    @NonNull
    public static ItemBenefitSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches the root when attachToParent is
        // true.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.item_benefit_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitSummaryBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return new ItemBenefitSummaryBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
