/*
 * Gives typed access to the toolbar wrapper and retry button of the reset-password-email layout,
 * plus the ways to obtain such a binding. The inflate overloads inflate the layout resource, and
 * bind wraps a view already inflated from it; each goes through ViewDataBinding, which calls the
 * public constructor. That constructor has mapBindings fill a three-slot array using the id map.
 * The private constructor copies slots 1 and 2 into the final fields, then registers on the root
 * and marks itself dirty. With no variables, a rebind only clears the dirty flag.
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
 * Binds activity_send_reset_password_email.xml: finds its views by id and keeps its variables.
 */
public class ActivitySendResetPasswordEmailBinding extends ViewDataBinding {
    /**
     * Assigned once from bindings[1], the slot that custom_toolbar_wrapper maps to.
     */
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper customToolbarWrapper;
    /**
     * Assigned once from bindings[2], the slot that button_retry maps to.
     */
    @NonNull
    public final android.widget.Button buttonRetry;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array index its view is stored at; index 0 is kept for the root, so
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.custom_toolbar_wrapper, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.button_retry, 2);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySendResetPasswordEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = the root plus the two id-mapped views, matching indices 0 to 2 in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySendResetPasswordEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast must match the view type in the layout, or construction throws
        // ClassCastException here.
        this.customToolbarWrapper = (kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper) bindings[1];
        this.buttonRetry = (android.widget.Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the scheduled rebind sees a complete binding.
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
        // No variable is declared, so every id is refused with false.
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
            // Nothing is bound from data, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySendResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivitySendResetPasswordEmailBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_send_reset_password_email, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give the inflated root no parent layout parameters and leave it
        // unattached.
        return ViewDataBinding.<ActivitySendResetPasswordEmailBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_send_reset_password_email, null, false, component);
    }

    public static ActivitySendResetPasswordEmailBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component, for views inflated from this layout
        // without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySendResetPasswordEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding builds the binding for this layout id, and the result is cast to this
        // class.
        return (ActivitySendResetPasswordEmailBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_send_reset_password_email);
    }
}
