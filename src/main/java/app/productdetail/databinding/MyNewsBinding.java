/*
 * Connects the my-news activity layout to a RecyclerView and an included toolbar wrapper, both
 * found at construction. It holds five nullable values for the layout: icon resource, title, time,
 * description and unread state. Each setter stores its value, ORs its bit from 0x1 to 0x10 into
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings clears the flags and then
 * runs the toolbar binding. That binding also receives invalidation, pending checks and the
 * lifecycle owner.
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
 * Binds activity_my_news.xml for ActivityMyNewsBinding: finds its views by id and keeps its variables.
 */
public class MyNewsBinding extends databinding.ActivityMyNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the list and slot 2 the toolbar wrapper, after the root in slot 0, giving the
        // 3 slots asked for below.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.recycler_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 2);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MyNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero registers no observed fields. Slot 2 is wrapped in its own binding class rather
        // than kept as a plain view.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[2]));
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // Stores the binding on the root view, then marks everything dirty and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the bit just above the five variable bits 0x1 to 0x10 and marks a full
            // rebind. It replaces whatever bits were set.
            mDirtyFlags = 0x20L;
        }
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
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A wrong-typed value throws ClassCastException at the cast. An unknown id returns false
        // and stores nothing.
        if (BR.iconRes == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.Object) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.Object) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.isUnread == variableId) {
            setIsUnread((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconRes(@Nullable java.lang.Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized(this) {
            // Guarded so it cannot interleave with executeBindings resetting the flags. For
            // example, setIconRes then setIsUnread before a pass gives 0x1 | 0x10 = 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.Object title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable java.lang.Object time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setIsUnread(@Nullable java.lang.Boolean isUnread) {
        this.mIsUnread = isUnread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUnread);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar pass, so a setter called meanwhile re-marks its bit and
            // asks for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWrapper);
    }
}
