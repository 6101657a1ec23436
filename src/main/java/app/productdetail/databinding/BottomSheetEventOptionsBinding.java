/*
 * Connects its layout to three variables, a checked option index, an option list and a listener,
 * and exposes its close button. Each setter stores a value, ORs one bit into mDirtyFlags, notifies
 * property observers and requests a rebind, while setVariable routes a BR id to the matching
 * setter. executeBindings snapshots and clears the flags under the lock, and if any bit was set it
 * passes the option_list LinearLayout, the list, the index and the listener to
 * ApplyEventActivity.bindOptions. The static inflate and bind methods build the binding from a
 * LayoutInflater or an existing view, using the default component when none is given.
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
 * Binds bottom_sheet_event_options.xml: finds its views by id and keeps its variables.
 */
public class BottomSheetEventOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button closeButton;
    @Nullable
    protected java.lang.Integer mCheckedOptionIndex;
    @Nullable
    protected java.lang.Object mOptionList;
    @Nullable
    protected java.lang.Object mListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The close button takes slot 1 and the root takes slot 0, which is why mapBindings is
        // asked for two slots.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.close_button, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetEventOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BottomSheetEventOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (android.widget.Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies above the variable bits 0x1, 0x2 and 0x4, so the 0xf mask in
            // executeBindings catches a full invalidation even when no variable was ever set.
            mDirtyFlags = 0x8L;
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

    /**
     * Any id other than the three known ones returns false and stores nothing; a
     * checkedOptionIndex value that is not an Integer fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.checkedOptionIndex == variableId) {
            setCheckedOptionIndex((java.lang.Integer) variable);
        }
        else if (BR.optionList == variableId) {
            setOptionList((java.lang.Object) variable);
        }
        else if (BR.listener == variableId) {
            setListener((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setCheckedOptionIndex(@Nullable java.lang.Integer checkedOptionIndex) {
        this.mCheckedOptionIndex = checkedOptionIndex;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes mDirtyFlags in one
            // synchronized step, so a racing set either lands before the snapshot or stays dirty
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedOptionIndex);
        super.requestRebind();
    }

    
    public void setOptionList(@Nullable java.lang.Object optionList) {
        this.mOptionList = optionList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionList);
        super.requestRebind();
    }

    
    public void setListener(@Nullable java.lang.Object listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and then zeroes the flags inside one lock, so bits set while the views are
            // updated are kept for a later pass.
            mDirtyFlags = 0;
        }
        // option_list's app:optionList, app:checkedOptionIndex and app:listener.
        if ((dirtyFlags & 0xfL) != 0) {
            // Any changed variable re-sends all three: setting only the listener gives 0x4, and
            // 0x4 & 0xf is nonzero. The list and listener are cast to List<EventOption> and
            // OptionSelectListener only here, so a wrong type set earlier fails at bind time
            // rather than in its setter. A null index is passed as 0, and option_list is found by
            // id on each pass.
            kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity.bindOptions(
                    (android.widget.LinearLayout) getRoot().findViewById(kr.co.dralero.valrazo.R.id.option_list),
                    (java.util.List<eventmodel.EventOption>) mOptionList,
                    mCheckedOptionIndex == null ? 0 : mCheckedOptionIndex,
                    (res.OptionSelectListener) mListener);
        }
    }

    @Nullable
    public java.lang.Integer getCheckedOptionIndex() {
        return mCheckedOptionIndex;
    }
    @Nullable
    public java.lang.Object getOptionList() {
        return mOptionList;
    }
    @Nullable
    public java.lang.Object getListener() {
        return mListener;
    }
    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetEventOptionsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.bottom_sheet_event_options, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetEventOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.<BottomSheetEventOptionsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.bottom_sheet_event_options, null, false, component);
    }

    public static BottomSheetEventOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetEventOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against this layout id and casts the base class result.
        return (BottomSheetEventOptionsBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.bottom_sheet_event_options);
    }
}
