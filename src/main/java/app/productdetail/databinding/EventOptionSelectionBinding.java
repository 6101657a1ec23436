/*
 * Binds one option row: it holds an option object and a checked flag and writes both onto the
 * option_name CheckedTextView. Setting either value, through setVariable or its setter, stores it,
 * sets that variable's dirty bit, notifies property observers and requests a rebind.
 * executeBindings then clears the flags and pushes both values onto the view. No view is captured
 * at construction; the text view is looked up from the root on every bind.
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
 * Binds item_event_option_selection.xml for ItemEventOptionSelectionBinding: finds its views by id and keeps its variables.
 */
public class EventOptionSelectionBinding extends databinding.ItemEventOptionSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so the bindings array holds only the root.
        sViewsWithIds = null;
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EventOptionSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EventOptionSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x4, which is apart from the option bit 0x1 and the checked bit 0x2 that
            // the setters set.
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
        // Dispatches on the BR id. An unknown id falls through and returns false. For checked, a
        // value that is not a Boolean throws ClassCastException at the cast.
        if (BR.option == variableId) {
            setOption((java.lang.Object) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(@Nullable java.lang.Object option) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // option.
        this.mOption = option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        // Only schedules the rebind; the view changes later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean checked) {
        // A null value is accepted and is later shown as unchecked.
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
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
        // option_name: the option's name, checked when it is the picked one.
        android.widget.CheckedTextView name = getRoot().findViewById(kr.co.dralero.valrazo.R.id.option_name);
        // If the layout has no option_name view, the bind leaves everything unchanged.
        if (name != null) {
            // Only an eventmodel.EventOption supplies a name. Any other object, or null, clears
            // the text.
            name.setText(mOption instanceof eventmodel.EventOption ? ((eventmodel.EventOption) mOption).getName() : null);
            // Boolean.TRUE.equals is false for both null and FALSE, so only an explicit TRUE
            // checks the row.
            name.setChecked(Boolean.TRUE.equals(mChecked));
        }
    }
}
