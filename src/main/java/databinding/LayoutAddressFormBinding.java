/*
 * Keeps the address form's three text fields and one view model's LiveData in step in both
 * directions. On a bind pass, each field is refilled only when its own LiveData changed, the view
 * model was replaced, or everything was invalidated; the pass also re-registers the observer for
 * that LiveData. Typing flows back through three listeners, which are attached once on a full
 * invalidation. The cellphone field shows the view model's formatted getCellphone() but stores the
 * typed text as a list split at "-". The postcode button and the detail layout are exposed but not
 * bound here.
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
 * Binding of layout_address_form.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly. Its viewModel (the apply form's, handed on by ActivityApplyEventBinding)
 * fills the recipient's name, cellphone and address detail, and takes them back as they are typed.
 */
public class LayoutAddressFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addressDetailLayout;
    @NonNull
    public final android.widget.EditText recipientNameEditText;
    @NonNull
    public final android.widget.Button postcodeButton;
    @NonNull
    public final android.widget.EditText addressDetailEditText;
    @NonNull
    public final android.widget.EditText cellphoneEditText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are read back by the constructor in this order, so an index changed here
        // must change there too.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.address_detail_layout, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.recipient_name_edit_text, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.postcode_button, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.address_detail_edit_text, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.cellphone_edit_text, 5);
    }

    /**
     * Read by both the bind pass and the listeners; while it is null, typed text is dropped and
     * the fields are bound to null.
     */
    @Nullable
    private kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel mViewModel;

    // 0x1 recipientName, 0x2 addressDetail, 0x4 cellphoneParts (the LiveData slots 0-2), 0x8
    // viewModel, 0x10 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    // The typed text goes back into the view model's LiveData (two-way binding).
    private final androidx.databinding.InverseBindingListener recipientNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of the recipient field and writes the current text into
        // recipientName. That LiveData change then sets bit 0x1 and triggers a pass that writes
        // the same text back.
        @Override
        public void onChange() {
            if (mViewModel != null) mViewModel.getRecipientName().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipientNameEditText));
        }
    };
    private final androidx.databinding.InverseBindingListener addressDetailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the detail field, through addressDetail and bit 0x2.
            if (mViewModel != null) mViewModel.getAddressDetail().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressDetailEditText));
        }
    };
    // The cellphone is kept as its parts: the typed number split at each "-".
    private final androidx.databinding.InverseBindingListener cellphoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The split uses limit -1, so empty parts survive: "010-1234-" gives ["010", "1234",
            // ""], and an empty field gives [""]. The list then marks bit 0x4, and the field is
            // refilled from getCellphone(), not from the list itself.
            if (mViewModel != null) mViewModel.getCellphoneParts().setValue(java.util.Arrays.asList(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cellphoneEditText).split("-", -1)));
        }
    };

    public LayoutAddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root at 0 and the five views with ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutAddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one for each LiveData that executeBindings registers.
        super(bindingComponent, root, 3);
        this.addressDetailLayout = (android.widget.LinearLayout) bindings[1];
        this.recipientNameEditText = (android.widget.EditText) bindings[2];
        this.postcodeButton = (android.widget.Button) bindings[3];
        this.addressDetailEditText = (android.widget.EditText) bindings[4];
        this.cellphoneEditText = (android.widget.EditText) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone covers everything: each of the masks below includes it, so a full
            // pass rebinds all three fields and attaches the listeners.
            mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. A value of another type fails at the cast, and any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new view model refills every field
            // and moves each LiveData registration. The listeners are not reattached, because they
            // read mViewModel when they run.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear about the new view model before the rebind takes place.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the LiveData registered under n in executeBindings; its change sets bit 1 << n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // For example, slot 2 (cellphoneParts) sets 1 << 2 = 0x4, which only mask 0x1c
                // picks up.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other slot, or a change to a single property rather than BR._all, is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel viewModel = mViewModel;
        // All three LiveData are read from one snapshot of the view model, so a setViewModel
        // during the pass cannot mix two models in one pass.
        androidx.lifecycle.MutableLiveData<String> recipientName = viewModel != null ? viewModel.getRecipientName() : null;
        androidx.lifecycle.MutableLiveData<String> addressDetail = viewModel != null ? viewModel.getAddressDetail() : null;
        androidx.lifecycle.MutableLiveData<java.util.List<String>> cellphoneParts = viewModel != null ? viewModel.getCellphoneParts() : null;
        // 0x19 is recipientName (0x1), the view model (0x8) and a full pass (0x10). Registering a
        // null LiveData drops the observer held in slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
            updateLiveDataRegistration(0, recipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(recipientNameEditText, recipientName != null ? recipientName.getValue() : null);
        }
        // 0x1a is addressDetail (0x2) with the same 0x8 and 0x10 bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, addressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressDetailEditText, addressDetail != null ? addressDetail.getValue() : null);
        }
        // 0x1c is cellphoneParts (0x4) with 0x8 and 0x10. The text comes from getCellphone(), so
        // that method, not this binding, decides how the parts are joined.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateLiveDataRegistration(2, cellphoneParts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cellphoneEditText, viewModel != null ? viewModel.getCellphone() : null);
        }
        // Watchers go on only during a full pass. They stay in place across later passes and read
        // the current mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(recipientNameEditText, null, null, null, recipientNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressDetailEditText, null, null, null, addressDetailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cellphoneEditText, null, null, null, cellphoneEditTextandroidTextAttrChanged);
        }
    }

    @NonNull
    public static LayoutAddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The form is inflated detached and returned as its own root, then added to the parent
        // only when asked.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_address_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        // The form is inflated with no parent and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddressFormBinding bind(@NonNull View view) {
        return new LayoutAddressFormBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
