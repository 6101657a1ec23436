/*
 * Holds typed references to six views of the fragment_bottom_shopping layout, looked up once when
 * the binding is built. A static id-to-slot map tells mapBindings where each view goes, and the
 * constructor casts those slots into final fields before marking the binding dirty. No variables
 * are accepted, and executeBindings only clears the dirty mark, so the view fields are what
 * callers use. inflate and bind are the two ways to obtain an instance, both using the default
 * binding component.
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
 * Binds fragment_bottom_shopping.xml: finds its views by id and keeps its variables.
 */
public class FragmentBottomShoppingBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout shoppingTabLayout;
    @NonNull
    public final android.widget.TextView myShoppingButton;
    @NonNull
    public final android.widget.LinearLayout myShoppingTooltip;
    @NonNull
    public final android.widget.CheckBox myShoppingTooltipDoNotShowAgain;
    @NonNull
    public final android.widget.TextView myShoppingTooltipClose;
    @NonNull
    public final android.widget.FrameLayout shoppingTabContainer;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so these
        // slots run 1 to 6.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.shopping_tab_layout, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_shopping_button, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_shopping_tooltip, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_shopping_tooltip_do_not_show_again, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_shopping_tooltip_close, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.shopping_tab_container, 6);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBottomShoppingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped views, so the size is one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBottomShoppingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the widget type under that id in the layout; a different widget type
        // there would throw ClassCastException here.
        this.shoppingTabLayout = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.myShoppingButton = (android.widget.TextView) bindings[2];
        this.myShoppingTooltip = (android.widget.LinearLayout) bindings[3];
        this.myShoppingTooltipDoNotShowAgain = (android.widget.CheckBox) bindings[4];
        this.myShoppingTooltipClose = (android.widget.TextView) bindings[5];
        this.shoppingTabContainer = (android.widget.FrameLayout) bindings[6];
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
        // No variables exist in this layout, so the result is always false.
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
            // Nothing is pushed to the views; resetting the flags only ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBottomShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding machinery so an instance of this class comes back
        // rather than a plain view; root and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.<FragmentBottomShoppingBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_bottom_shopping, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBottomShoppingBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it has to come from fragment_bottom_shopping,
        // because the result is cast to this class.
        return (FragmentBottomShoppingBinding) bind(DataBindingUtil.getDefaultComponent(), view, kr.co.dralero.valrazo.R.layout.fragment_bottom_shopping);
    }
}
