/*
 * Binds the pigment history screen. It exposes the list, the scroll-to-top and write buttons, the
 * empty text and the included toolbar, and it holds two variables: a click listener for the write
 * button and an empty flag. Each setter stores its value, sets its dirty bit, notifies observers
 * and requests a rebind. executeBindings then clears all bits, attaches the listener, shows or
 * hides the empty text and rebinds the toolbar. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the toolbar binding so that the two stay in step.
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
 * Binds activity_pigment_history.xml: finds its views by id and keeps its variables.
 */
public class ActivityPigmentHistoryBinding extends ViewDataBinding {
    /**
     * View fields are read once in the constructor from fixed slots of the mapped array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final android.widget.Button btnScrollToTop;
    /**
     * Held as its own binding rather than a plain view, so its bindings run as part of this one.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;
    @NonNull
    public final android.widget.Button btnWrite;
    @NonNull
    public final android.widget.TextView tvEmpty;
    /**
     * Applied to btnWrite on each pass; null clears any listener set earlier.
     */
    @Nullable
    protected android.view.View.OnClickListener mOnWriteClickListener;
    /**
     * Null counts as not empty, because only Boolean.TRUE shows the empty text.
     */
    @Nullable
    protected java.lang.Boolean mIsEmpty;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so five
        // ids need a count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.rv_history, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_scroll_to_top, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_write, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_empty, 5);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPigmentHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPigmentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvHistory = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.btnScrollToTop = (android.widget.Button) bindings[2];
        // The toolbar view is wrapped with its own binding instead of being cast.
        this.toolbarWrapper = databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[3]);
        this.btnWrite = (android.widget.Button) bindings[4];
        this.tvEmpty = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll uses toolbarWrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x4, apart from the variable bits 0x1 and 0x2; any non-zero value counts as
            // pending.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so both are rebound in the same pass.
        toolbarWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts here, because executeBindings flushes it through
        // executeBindingsOn.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from BR; an id matching neither variable returns false so the caller knows it
        // was ignored.
        if (BR.onWriteClickListener == variableId) {
            // A value of the wrong type fails this cast with ClassCastException.
            setOnWriteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setOnWriteClickListener(@Nullable android.view.View.OnClickListener onWriteClickListener) {
        this.mOnWriteClickListener = onWriteClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed before observers are notified and a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onWriteClickListener);
        super.requestRebind();
    }

    
    public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            // Bit 0x2 marks the empty flag as changed; the order is the same as in the listener
            // setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's bindings follow the same lifecycle owner as this screen.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first under the lock, and the views are then set from the
            // current fields whichever bits were set.
            mDirtyFlags = 0;
        }
        // The write button runs onWriteClickListener; the empty text shows while isEmpty is true.
        btnWrite.setOnClickListener(mOnWriteClickListener);
        // Example: true shows the text; false or null sets GONE, which also removes it from
        // layout.
        tvEmpty.setVisibility(Boolean.TRUE.equals(mIsEmpty) ? View.VISIBLE : View.GONE);
        // The toolbar's bindings run last, inside this same pass.
        executeBindingsOn(toolbarWrapper);
    }

    @Nullable
    public android.view.View.OnClickListener getOnWriteClickListener() {
        return mOnWriteClickListener;
    }
    @Nullable
    public java.lang.Boolean getIsEmpty() {
        return mIsEmpty;
    }
    @NonNull
    public static ActivityPigmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPigmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the caller's parent and attach flag; with attachToRoot true the root is added to
        // root.
        return ViewDataBinding.<ActivityPigmentHistoryBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_pigment_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPigmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPigmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the root.
        return ViewDataBinding.<ActivityPigmentHistoryBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_pigment_history, null, false, component);
    }

    public static ActivityPigmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPigmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_pigment_history.
        return (ActivityPigmentHistoryBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_pigment_history);
    }
}
