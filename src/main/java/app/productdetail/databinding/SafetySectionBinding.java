/*
 * Holds four views of a section layout and one IngredientsSummary variable, and writes the title
 * text from that summary. The constructor maps the root and four id-mapped views into a five-slot
 * array and marks the binding dirty. setIngredientSummary and invalidateAll set flag bits and
 * request a rebind. The scheduled executeBindings clears the flags under the lock and then writes
 * the title. Only the title is bound here; the other three views are exposed for callers to set up
 * themselves.
 */
package app.productdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.IngredientsSummary;

/**
 * Binds layout_safety_section.xml: the safety section of the ingredient summary, titled by the
 * summary's item, with its similar-products entry, favourite guide and detail button.
 */
public class SafetySectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is a slot in the array that mapBindings returns. Slot 0 is the root, so the
        // four views take slots 1 through 4 and the array needs five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_safety_title, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_view, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_user_favorite_guide, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.safety_detail_button, 4);
    }

    @NonNull
    public final TextView tvSafetyTitle;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView tvUserFavoriteGuide;
    @NonNull
    public final TextView safetyDetailButton;
    /**
     * Only executeBindings reads this field; while it is null, the title text is set to null.
     */
    @Nullable
    private IngredientsSummary mIngredientSummary;

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SafetySectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SafetySectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSafetyTitle = (TextView) bindings[1];
        this.composeView = (ComposeView) bindings[2];
        this.tvUserFavoriteGuide = (TextView) bindings[3];
        this.safetyDetailButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SafetySectionBinding bind(@NonNull View view) {
        return new SafetySectionBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /** The summary the section shows; its title names the summary's item. */
    public void setIngredientSummary(@Nullable IngredientsSummary ingredientSummary) {
        // The field is written before the flag is marked, so the pass this call triggers sees the
        // new summary.
        this.mIngredientSummary = ingredientSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public IngredientsSummary getIngredientSummary() {
        return mIngredientSummary;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This uses bit 0x2, separate from the summary's bit 0x1. executeBindings tests
            // neither bit and rewrites the title on every pass.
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
        // Every id is refused, so the summary can only be given through setIngredientSummary, not
        // through the generic variable path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the summary is read. A setter call that arrives after
            // this reset marks the binding again and schedules another pass instead of being
            // dropped.
            mDirtyFlags = 0;
        }
        IngredientsSummary summary = mIngredientSummary;
        // For example, if getSubProductName returns "A", the title becomes the safety-title string
        // resource formatted with "A". If no summary is set, the text is null.
        tvSafetyTitle.setText(summary == null ? null : getRoot().getResources().getString(
                kr.co.dralero.valrazo.R.string.ingredient_description_safety_title, summary.getSubProductName()));
    }
}
