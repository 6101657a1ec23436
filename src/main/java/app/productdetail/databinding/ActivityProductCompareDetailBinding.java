/*
 * Binds the product comparison screen. The superclass holds three product slot layouts and the
 * toolbar, and this class fills the slots from a view model variable. setViewModel stores the
 * object and requests a rebind. executeBindings acts only when that object is a CompareViewModel:
 * it registers the products for observation as field 0 and fills slots 0, 1 and 2 through
 * CompareProductSlots. When the observed products change, onFieldChange marks the binding dirty so
 * the slots are filled again on the next pass. The toolbar binding is invalidated, checked, given
 * the lifecycle owner and rebound together with this one.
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
 * Binds activity_product_compare_detail.xml for ProductCompareDetailBinding: finds its views by id and keeps its variables.
 */
public class ActivityProductCompareDetailBinding extends app.productdetail.databinding.ProductCompareDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the product layouts and slot 4 is the toolbar; slot 0 is the root,
        // hence the count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.first_product_layout, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.second_product_layout, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.third_product_layout, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar, 4);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProductCompareDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProductCompareDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observed field, which executeBindings
        // registers as id 0.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[4]));
        ((View) bindings[0]).setTag(null);
        // this.toolbar is the superclass field filled from slot 4.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit, set apart from the view model bit 0x1 and the products
            // bit 0x4.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding so that both rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts here, because executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other returns false.
        if (BR.viewModel == variableId) {
            // The cast to Object cannot fail, so any value is stored; executeBindings decides
            // whether it can be used.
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
            // Bit 0x1 records that the view model changed before observers are notified and a
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0: the view model's products, shown in the three product layouts.
        if (localFieldId == 0) {
            synchronized(this) {
                // Bit 0x4 marks the products as changed; returning true tells the library to
                // schedule a rebind.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other local field are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before reading the view model, so the slots are filled from
            // its current state whichever bit was set.
            mDirtyFlags = 0;
        }
        // Any other type, or null, skips both the registration and the slot filling, and the
        // layouts keep what they showed before.
        if (mViewModel instanceof kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel) {
            kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel viewModel = (kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel) mViewModel;
            // Registered on every pass, so field 0 follows whatever object getProducts currently
            // returns.
            updateRegistration(0, viewModel.getProducts());
            // Each layout is passed with its own index, 0 to 2.
            kr.co.dralero.valrazo.presentation.search.view.CompareProductSlots.bind(firstProductLayout, viewModel, 0);
            kr.co.dralero.valrazo.presentation.search.view.CompareProductSlots.bind(secondProductLayout, viewModel, 1);
            kr.co.dralero.valrazo.presentation.search.view.CompareProductSlots.bind(thirdProductLayout, viewModel, 2);
        }
        // The toolbar's bindings run whether or not a view model was usable.
        executeBindingsOn(toolbar);
    }
}
