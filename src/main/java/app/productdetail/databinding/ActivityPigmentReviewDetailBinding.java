/*
 * Binds the pigment review detail screen. It exposes the included toolbar, three text views for
 * product, status and content, and a linear layout for images, and it has no variables. The
 * constructor reads each view from its slot, links the toolbar as a contained binding, tags the
 * root and invalidates. From then on the dirty bit and the toolbar binding move together:
 * invalidation, pending checks, rebinding and the lifecycle owner are all passed on to the
 * toolbar. The text views and image layout are only exposed here, so callers fill them directly.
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
 * Binds activity_pigment_review_detail.xml: finds its views by id and keeps its variables.
 */
public class ActivityPigmentReviewDetailBinding extends ViewDataBinding {
    /**
     * Held as a binding so its own bindings run with this one.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;
    @NonNull
    public final android.widget.TextView tvProduct;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Exposed as a LinearLayout so callers can add image views to it.
     */
    @NonNull
    public final android.widget.LinearLayout layoutImages;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are read in this order in the constructor; slot 0 is the root, so the count
        // is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_product, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_status, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_content, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_images, 5);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPigmentReviewDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPigmentReviewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 is the toolbar here, unlike the other screens, where it comes last.
        this.toolbarWrapper = databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[1]);
        this.tvProduct = (android.widget.TextView) bindings[2];
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.layoutImages = (android.widget.LinearLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the toolbar binding's container.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // Called last, because invalidateAll uses toolbarWrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit, since this layout has no variables.
            mDirtyFlags = 0x1L;
        }
        // Keeps the toolbar rebinding in the same pass.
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
        // With this binding's flag clear, the answer is whatever the toolbar reports.
        return toolbarWrapper.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids exist, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first; none of this binding's own views are updated.
            mDirtyFlags = 0;
        }
        // The pass only rebinds the toolbar.
        executeBindingsOn(toolbarWrapper);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the toolbar binding.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }
}
