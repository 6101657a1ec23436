/*
 * Gives the reward item's title view a text built from one untyped value. setData stores the
 * value, marks it dirty under the lock and asks for a rebind. executeBindings then clears the
 * flags and writes the title: it formats the reward_title string with the value as its argument,
 * or sets null text when the value is null. inflate creates the row without attaching it, adds it
 * to the parent when asked, and passes it to bind. The constructor maps the title view and
 * schedules the first bind pass.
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
 * Binding of item_reward.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class ItemRewardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRewardTitle;
    /** The points the goods' purchase earns in all (the reward title's amount). */
    @Nullable
    protected java.lang.Object mData;

    /**
     * The value is stored before bit 0x1 is set, so the rebind that follows reads the new value.
     * Several calls before the next frame only set the same bit again, and the last value wins.
     */
    public void setData(@Nullable java.lang.Object data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public java.lang.Object getData() {
        return mData;
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title's id maps to slot 1 of the bindings array, and the constructor reads the view
        // back from that index; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_reward_title, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 entries: index 0 is the root view and index 1 is the title, as placed by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvRewardTitle = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The binding is stored on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This marks the binding dirty and schedules a pass, so the title is written once even if
        // setData is never called.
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
        // The flags are cleared first, so a setData that runs while the title is being written
        // marks the binding dirty again. With a null mData the title gets null text, which leaves
        // it empty, and no string is formatted.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The reward title with the points in all (적립 혜택 540P).
        tvRewardTitle.setText(mData == null ? null : getRoot().getContext().getString(kr.co.dralero.valrazo.R.string.reward_title, mData));
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attachToRoot false, so the returned view is the row rather than
        // the parent, while the parent still supplies its layout params. Attaching is done by hand
        // below.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.item_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardBinding bind(@NonNull View view) {
        // Each binding built this way uses DataBindingUtil's default component.
        return new ItemRewardBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
