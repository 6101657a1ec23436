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
 * and bound here directly.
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
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.address_detail_layout, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.recipient_name_edit_text, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.postcode_button, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.address_detail_edit_text, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.cellphone_edit_text, 5);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutAddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
    }

    @NonNull
    public static LayoutAddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_address_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddressFormBinding bind(@NonNull View view) {
        return new LayoutAddressFormBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
