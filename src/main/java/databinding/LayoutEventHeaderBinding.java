/*
 * Wraps the event header layout with a binding that keeps one variable, isWished, and also writes
 * several values straight to views. The constructor looks up the brand, wish and share buttons by
 * id and then invalidates. setIsWished, setWishCount and setBrandName each change their view at
 * once, while executeBindings only clears mDirtyFlags. Callers create instances through inflate or
 * bind, and both use the default binding component.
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
 * Binding of layout_event_header.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class LayoutEventHeaderBinding extends ViewDataBinding {
    /**
     * Null until setIsWished is called; getIsWished treats null as false.
     */
    @Nullable
    protected java.lang.Boolean mIsWished;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEventHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutEventHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Found by id rather than through mapBindings, so it is null if the layout lacks the id.
        this.brandButton = root.findViewById(kr.co.dralero.valrazo.R.id.brand_button);
        // Both fields are final, so the constructor is the only place they can be set.
        this.actionButtons = new ActionButtons(root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies above the isWished bit 0x1, so a full invalidation can be told apart from a
            // changed variable.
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
        // isWished is the only accepted id. The value is cast to Boolean, so a value of another
        // type throws ClassCastException.
        if (BR.isWished == variableId) {
            setIsWished((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setIsWished(@Nullable java.lang.Boolean isWished) {
        this.mIsWished = isWished;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isWished);
        // The wish button is looked up and updated here, at once, because executeBindings writes
        // no views. If the id is absent, the selection step is skipped.
        android.widget.ImageButton wishButton = getRoot().findViewById(kr.co.dralero.valrazo.R.id.wish_button);
        if (wishButton != null) wishButton.setSelected(getIsWished());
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
    }

    /** Whether the user has wished the event (false until set). */
    public boolean getIsWished() {
        // Unboxes without risk of a null error: null and false both give false.
        return mIsWished != null && mIsWished;
    }

    protected int mWishCount;

    public int getWishCount() {
        return mWishCount;
    }

    /** The event's wish count, shown next to the wish button. */
    public void setWishCount(int wishCount) {
        // Writes the text at once and sets no dirty bit, so hasPendingBindings is unaffected. For
        // example, 12 is shown as "12".
        this.mWishCount = wishCount;
        ((android.widget.TextView) getRoot().findViewById(kr.co.dralero.valrazo.R.id.wish_count_text)).setText(String.valueOf(wishCount));
    }

    /** The brand's name on the brand button. */
    public void setBrandName(@Nullable String brandName) {
        brandButton.setText(brandName);
    }

    /** The brand button (opens the brand's home). */
    public final android.widget.TextView brandButton;

    /** The wish and share buttons. */
    public final ActionButtons actionButtons;

    public static final class ActionButtons {
        public final android.widget.ImageButton wishButton;
        public final android.widget.ImageButton shareButton;

        ActionButtons(View root) {
            wishButton = root.findViewById(kr.co.dralero.valrazo.R.id.wish_button);
            shareButton = root.findViewById(kr.co.dralero.valrazo.R.id.share_button);
        }
    }
    @NonNull
    public static LayoutEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. The parent still supplies
        // layout params, but the child is added to it only when asked.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_event_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEventHeaderBinding bind(@NonNull View view) {
        return new LayoutEventHeaderBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
