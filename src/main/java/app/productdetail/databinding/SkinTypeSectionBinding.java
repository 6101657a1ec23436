/*
 * Binds the skin-type section: mapBindings finds the title text view and the detail button by id,
 * and the only data is an IngredientsSummary. Setting the summary sets a flag and requests a
 * rebind. executeBindings then formats the title string from the summary's sub-product name, or
 * clears the title when no summary is set. The detail button is only exposed here and is never
 * written to.
 */
package app.productdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.IngredientsSummary;

/**
 * Binds layout_skin_type_section.xml: the skin-type section of the ingredient summary, titled by the
 * summary's item, with its detail button.
 */
public class SkinTypeSectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the two ids
        // take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_skin_type_title, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.skin_type_detail_button, 2);
    }

    @NonNull
    public final TextView tvSkinTypeTitle;
    @NonNull
    public final TextView skinTypeDetailButton;
    @Nullable
    private IngredientsSummary mIngredientSummary;

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SkinTypeSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SkinTypeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSkinTypeTitle = (TextView) bindings[1];
        this.skinTypeDetailButton = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SkinTypeSectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component; it does not
        // inflate anything itself.
        return new SkinTypeSectionBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /** The summary the section shows; its title names the summary's item. */
    public void setIngredientSummary(@Nullable IngredientsSummary ingredientSummary) {
        this.mIngredientSummary = ingredientSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before the rebind is requested, so executeBindings reads the new
        // summary.
        super.requestRebind();
    }

    @Nullable
    public IngredientsSummary getIngredientSummary() {
        return mIngredientSummary;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No id is accepted here, so the summary can only be set through setIngredientSummary.
        return false;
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
        // Read into a local once, so the null check and the name lookup use the same summary.
        IngredientsSummary summary = mIngredientSummary;
        // The title is rewritten on every run whichever flag was set. With summary null the text
        // is set to null, which clears it; otherwise the string resource is formatted with
        // getSubProductName as its argument.
        tvSkinTypeTitle.setText(summary == null ? null : getRoot().getResources().getString(
                kr.co.dralero.valrazo.R.string.ingredient_description_skin_type_title, summary.getSubProductName()));
    }
}
