/*
 * Binds ingredient_summary, a layout with four id-mapped views and no variables. inflate creates
 * the root without attaching, optionally adds it to the parent, and then bind calls the public
 * constructor with the default component. That constructor has mapBindings fill a five-slot array,
 * and the private one copies slots 1 to 4 into the view fields and marks the binding dirty.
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
 * Binding of ingredient_summary.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class IngredientSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.view.View productIngredientCard;
    @NonNull
    public final android.widget.TextView includedIngredientCount;
    @NonNull
    public final android.widget.TextView excludedIngredientCount;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array: footer_layout to 1,
        // product_ingredient_card to 2, included_ingredient_count to 3 and
        // excluded_ingredient_count to 4; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.footer_layout, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.product_ingredient_card, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.included_ingredient_count, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.excluded_ingredient_count, 4);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IngredientSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is one slot for the root plus the four ids registered above, so adding an id
        // needs both a new index and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IngredientSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts rely on the layout declaring these ids on views of the matching types; a
        // mismatch throws ClassCastException here.
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.productIngredientCard = (android.view.View) bindings[2];
        this.includedIngredientCount = (android.widget.TextView) bindings[3];
        this.excludedIngredientCount = (android.widget.TextView) bindings[4];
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
    public static IngredientSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the inflated root itself;
        // attaching is done by hand below.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.ingredient_summary, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IngredientSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IngredientSummaryBinding bind(@NonNull View view) {
        return new IngredientSummaryBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
