/*
 * Binds the apply-event screen: views for the agreement checkbox, tooltip, scroll view and two
 * buttons, plus three included layouts (toolbar, address form and apply button), with one variable
 * and one observed LiveData. Setting the view model, or a change in its agreement LiveData, raises
 * dirty bits. executeBindings snapshots and clears those bits, then refreshes the checkbox state.
 * Only on a view model change or a full invalidation does it rewire the click listener and pass
 * the view model to the address form. Invalidation, pending checks, the lifecycle owner and
 * rebinds are each forwarded to the three included bindings.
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
 * Binds activity_apply_event.xml for ActivityApplyEventBinding: finds its views by id and keeps its
 * variables. The viewModel (EventOrderViewModel) checks the agreement box, whose tap toggles the
 * view model's agreement, and is handed on to the address form.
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
        // Slots 1 to 8 must match the order of casts in the private constructor.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.apply_button, 8);
    }

    // 0x1 personalInformationAgreement (LiveData slot 0), 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ApplyEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ApplyEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the agreement LiveData, and the last three
        // slots are wrapped in their included bindings.
        super(bindingComponent, root, 1, (android.widget.CheckBox) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[6]), databinding.LayoutAddressFormBinding.bind((View) bindings[7]), databinding.LayoutApplyButtonBinding.bind((View) bindings[8]));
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
            // Only bit 0x4 is set, yet both masks in executeBindings include it, so both refresh
            // blocks run.
            mDirtyFlags = 0x4L;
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
        // Only the viewModel id is taken; any other id returns false.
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
        // The value is kept as Object, and executeBindings later treats anything that is not an
        // EventOrderViewModel as null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // BR._all means the LiveData's value changed; slot 0 is the agreement, so only that case
        // marks 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Copying and zeroing under the lock keeps any flag raised during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel viewModel =
                mViewModel instanceof kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel
                        ? (kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel) mViewModel : null;
        // Example: a new agreement value gives 0x1, so only this block runs; setViewModel gives
        // 0x2, and both blocks run.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> agreement = viewModel != null ? viewModel.getPersonalInformationAgreement() : null;
            // Moves the slot-0 observer to the current LiveData, or drops it when the view model
            // is null, so an old view model's changes stop reaching this binding.
            updateLiveDataRegistration(0, agreement);
            // The box is checked only for Boolean.TRUE; a null LiveData or a null value leaves it
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(agreementCheckBox, agreement != null && Boolean.TRUE.equals(agreement.getValue()));
        }
        // Runs on a view model change or a full invalidation. A null view model clears the click
        // listener rather than leaving one bound to an old model, and the address form receives
        // the same value.
        if ((dirtyFlags & 0x6L) != 0) {
            // android:onClick="@{() -> viewModel.toggleTermsAgreement()}"
            agreementCheckBox.setOnClickListener(viewModel == null ? null : v -> viewModel.toggleTermsAgreement());
            addressForm.setViewModel(viewModel);
        }
        // Each included binding's pending work runs now, after this binding has set the address
        // form's view model.
        executeBindingsOn(toolbarWrapper);
        executeBindingsOn(addressForm);
        executeBindingsOn(applyButton);
    }
}
