/*
 * Holds typed references to four views of the goods price info layout and four untyped view-model
 * variables, and records which variables changed in a dirty-flag bitmask. The static factories
 * inflate or bind the layout and reach the private constructor through mapBindings. That
 * constructor casts the located views, binds the included loading-state layout and calls
 * invalidateAll. Each setter stores its value, raises its own flag bit and requests a rebind.
 * executeBindings later clears every flag and forwards to the included binding, and pending
 * checks, invalidation and lifecycle owner changes are passed on to that binding too.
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
 * Binds fragment_goods_price_info.xml: finds its views by id and keeps its variables.
 */
public class FragmentGoodsPriceInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBenefitContainer;
    @NonNull
    public final android.widget.LinearLayout llBenefitCouponContainer;
    @NonNull
    public final kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout tooltipFrameLayout;
    /**
     * Binding of the included loading-state layout, built from its root view in the constructor;
     * this binding forwards invalidation, pending checks, lifecycle owner and bind passes to it.
     */
    @NonNull
    public final databinding.LayoutPriceInfoLoadingStateBinding layoutPriceInfoLoadingState;
    /**
     * The four variables are stored as plain Object and only read back by the getters;
     * executeBindings copies none of them into a view.
     */
    @Nullable
    protected java.lang.Object mProductDetailViewModel;
    @Nullable
    protected java.lang.Object mBenefitViewModel;
    @Nullable
    protected java.lang.Object mPriceInfoViewModel;
    @Nullable
    protected java.lang.Object mFirstDealViewModel;

    /**
     * No include table is used: the loading-state layout is found like any other view, through its
     * id in sViewsWithIds, and then wrapped by its own bind call.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that mapBindings fills for that id in the bindings array. Slot 0
        // is the root, so slots 1 to 4 must match the casts in the private constructor, and the
        // size of 5 passed to mapBindings covers them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.ll_benefit_container, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.ll_benefit_coupon_container, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tooltip_frame_layout, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_price_info_loading_state, 4);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGoodsPriceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 5 entries, the root plus the four views
        // with ids, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsPriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observable is watched and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        this.llBenefitContainer = (android.widget.LinearLayout) bindings[1];
        this.llBenefitCouponContainer = (android.widget.LinearLayout) bindings[2];
        this.tooltipFrameLayout = (kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout) bindings[3];
        this.layoutPriceInfoLoadingState = databinding.LayoutPriceInfoLoadingStateBinding.bind((View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Marks the included binding as contained by this one; it must come after the bind call
        // above, which creates the reference.
        setContainedBinding(this.layoutPriceInfoLoadingState);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with just the invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1 to 0x8 belong to the four setters, so 0x10 marks a full rebind; for
            // example, setBenefitViewModel after this call leaves 0x12.
            mDirtyFlags = 0x10L;
        }
        layoutPriceInfoLoadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; the included binding decides
        // the answer only when they are 0.
        if (layoutPriceInfoLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id falls through to false, so the caller learns that this layout does not
        // declare that variable; a known id returns true for any value, null included.
        boolean variableSet = true;
        if (BR.productDetailViewModel == variableId) {
            setProductDetailViewModel((java.lang.Object) variable);
        }
        else if (BR.benefitViewModel == variableId) {
            setBenefitViewModel((java.lang.Object) variable);
        }
        else if (BR.priceInfoViewModel == variableId) {
            setPriceInfoViewModel((java.lang.Object) variable);
        }
        else if (BR.firstDealViewModel == variableId) {
            setFirstDealViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setProductDetailViewModel(@Nullable java.lang.Object productDetailViewModel) {
        this.mProductDetailViewModel = productDetailViewModel;
        synchronized(this) {
            // The OR keeps bits already set by other setters or invalidateAll until the next
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then a rebind is scheduled; a second call
        // before the bind pass runs leaves the same bit set.
        notifyPropertyChanged(BR.productDetailViewModel);
        super.requestRebind();
    }

    
    public void setBenefitViewModel(@Nullable java.lang.Object benefitViewModel) {
        this.mBenefitViewModel = benefitViewModel;
        synchronized(this) {
            // Bit 0x2 stands for the benefit variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.benefitViewModel);
        super.requestRebind();
    }

    
    public void setPriceInfoViewModel(@Nullable java.lang.Object priceInfoViewModel) {
        this.mPriceInfoViewModel = priceInfoViewModel;
        synchronized(this) {
            // Bit 0x4 stands for the price info variable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceInfoViewModel);
        super.requestRebind();
    }

    
    public void setFirstDealViewModel(@Nullable java.lang.Object firstDealViewModel) {
        this.mFirstDealViewModel = firstDealViewModel;
        synchronized(this) {
            // Bit 0x8 stands for the first deal variable, the last of the four setter bits below
            // the 0x10 invalidate bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstDealViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        layoutPriceInfoLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a setter called during that
            // pass sets its bit again and leaves a rebind pending instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPriceInfoLoadingState);
    }

    @Nullable
    public java.lang.Object getProductDetailViewModel() {
        return mProductDetailViewModel;
    }
    @Nullable
    public java.lang.Object getBenefitViewModel() {
        return mBenefitViewModel;
    }
    @Nullable
    public java.lang.Object getPriceInfoViewModel() {
        return mPriceInfoViewModel;
    }
    @Nullable
    public java.lang.Object getFirstDealViewModel() {
        return mFirstDealViewModel;
    }
    @NonNull
    public static FragmentGoodsPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is false the parent
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGoodsPriceInfoBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_goods_price_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoodsPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back detached and takes no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentGoodsPriceInfoBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_goods_price_info, null, false, component);
    }

    public static FragmentGoodsPriceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoodsPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on the
        // view being the root of fragment_goods_price_info.
        return (FragmentGoodsPriceInfoBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.fragment_goods_price_info);
    }
}
