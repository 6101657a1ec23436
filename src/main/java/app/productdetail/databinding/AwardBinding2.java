/*
 * Binds an inflated layout root with one variable, viewModel, and seven child views found by id,
 * which are cast to their widget types and passed to the superclass. The constructor maps the root
 * and those views, clears the root tag, registers on the root and invalidates. setVariable routes
 * BR.viewModel to setViewModel, which stores the value, raises its dirty bit and requests a
 * rebind. executeBindings then clears every flag without updating any view.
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
 * Binds activity_award.xml for ActivityAwardBinding: finds its views by id and keeps its variables.
 */
public class AwardBinding2 extends databinding.ActivityAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is kept for the root, so the
        // indexes run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.scroll_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.scroll_top_button, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.award_description, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.video_thumbnail, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.video_view, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.top_bar, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.recycler_view, 7);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AwardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AwardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0, (androidx.core.widget.NestedScrollView) bindings[1], (android.widget.Button) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.view.SurfaceView) bindings[5], (androidx.compose.ui.platform.ComposeView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above viewModel's 0x1, so invalidateAll followed by setViewModel
            // leaves the flags at 0x3.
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
        // Only BR.viewModel is accepted; the value is passed through as an Object.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any invalidateAll bit that is already set.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the viewModel property that it changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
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
}
