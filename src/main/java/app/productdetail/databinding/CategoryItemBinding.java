/*
 * Connects category_item.xml's text view to a single variable, name, and writes that variable into
 * the view. setName or setVariable stores the value, sets dirty bit 0x1, notifies property
 * listeners and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the instance lock, then writes the name's string form into
 * categoryText when either bit was set. The constructors map the root and the category_text view
 * into a two-slot array, so categoryText is assigned before the first binding pass.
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
 * Binding of category_item.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryText;
    @Nullable
    protected java.lang.Object mName;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the category_text view in slot 1 of the array mapBindings returns; slot 0 is the
        // root, hence the count 2 passed below.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.category_text, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryText = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after categoryText is assigned, so the pass it schedules can write the initial
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 alone is enough to pass executeBindings' 0x3 mask and
            // rewrite the text.
            mDirtyFlags = 0x2L;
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
        // Only BR.name is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.name == variableId) {
            setName((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setName(@Nullable java.lang.Object name) {
        this.mName = name;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, and setting it under the lock executeBindings uses means
            // a call racing a pass is either bound in it or left for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step lets a setName during the text update set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The chip's text: the category's name (bit 0x1; 0x2 is set by invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an Integer 12 shows "12"; a null name passes null, which TextView shows as
            // empty text.
            categoryText.setText(mName == null ? null : String.valueOf(mName));
        }
    }

    @Nullable
    public java.lang.Object getName() {
        return mName;
    }
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.category_item, parent, false);
        // A true attachToParent needs a non-null parent; the inflater was told false, so parent
        // only supplied layout parameters and the view is added here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View view) {
        return new CategoryItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
