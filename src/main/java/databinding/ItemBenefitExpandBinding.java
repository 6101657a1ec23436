/*
 * Binds a layout to one untyped variable, the price-info view model, and looks up no child views.
 * A caller sets the model through setPriceInfoViewModel or setVariable, which stores it, marks bit
 * 0x1 dirty and asks the base class to rebind. executeBindings later clears the flags and, when
 * the stored object is a PriceInfoViewModel, makes a click on the root call its
 * toggleBenefitExpanded. The static inflate and bind methods lead to the public constructor, which
 * maps the root, tags it and forces a first full pass through invalidateAll.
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
 * Binding of item_benefit_expand.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class ItemBenefitExpandBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.Object mPriceInfoViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBenefitExpandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot because only the root (index 0) is exposed: there are
        // no included layouts and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBenefitExpandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable is tracked; the root's layout tag,
        // used while mapping, is cleared on the next line.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view;
        // invalidateAll then queues the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just above the view-model bit, so it stands for a full rebind;
            // assignment rather than OR drops any single-variable bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose rebind has not run yet, counts as
            // pending work; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the price-info id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.priceInfoViewModel == variableId) {
            setPriceInfoViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setPriceInfoViewModel(@Nullable java.lang.Object priceInfoViewModel) {
        // Calls made before the rebind runs share one pass, which reads whatever value was stored
        // last.
        this.mPriceInfoViewModel = priceInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change reported here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because the listener is attached on every
            // pass, whichever bit was set.
            mDirtyFlags = 0;
        }
        // The row opens or closes the collapsed benefit rows.
        if (mPriceInfoViewModel instanceof kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel) {
            kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel viewModel = (kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PriceInfoViewModel) mPriceInfoViewModel;
            // The lambda captures this pass's view model, so after a new one is set, clicks reach
            // it only once executeBindings has run again.
            getRoot().setOnClickListener(view -> viewModel.toggleBenefitExpanded());
        }
    }

    @Nullable
    public java.lang.Object getPriceInfoViewModel() {
        return mPriceInfoViewModel;
    }
    @NonNull
    public static ItemBenefitExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent supply layout
        // params; the root is then added only when asked.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.item_benefit_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBenefitExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenefitExpandBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which may be null.
        return new ItemBenefitExpandBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
