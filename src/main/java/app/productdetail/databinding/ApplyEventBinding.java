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
 * Binds activity_apply_event.xml for ActivityApplyEventBinding: finds its views by id and keeps its variables.
 */
public class ApplyEventBinding extends databinding.ActivityApplyEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.agreement_check_box, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tooltip, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.scroll_view, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.option_button, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.terms_button, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.address_form, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.apply_button, 8);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ApplyEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ApplyEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[6]), databinding.LayoutAddressFormBinding.bind((View) bindings[7]), databinding.LayoutApplyButtonBinding.bind((View) bindings[8]));
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarWrapper);
        setContainedBinding(this.addressForm);
        setContainedBinding(this.applyButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarWrapper.invalidateAll();
        addressForm.invalidateAll();
        applyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        if (addressForm.hasPendingBindings()) {
            return true;
        }
        if (applyButton.hasPendingBindings()) {
            return true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
        addressForm.setLifecycleOwner(lifecycleOwner);
        applyButton.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(toolbarWrapper);
        executeBindingsOn(addressForm);
        executeBindingsOn(applyButton);
    }
}
