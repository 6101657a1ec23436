/*
 * Binds the pigment image gallery screen. It exposes a recycler view, a scroll-to-top button, two
 * tab layouts and the included toolbar, and has no variables of its own. Its own state is one
 * dirty bit. The binding work it does is delegated to the toolbar binding, which is invalidated,
 * checked for pending work, given the lifecycle owner and rebound together with this one. Callers
 * get an instance from the static inflate or bind overloads and set up the views directly, since
 * setVariable accepts no id.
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
 * Binds activity_pigment_image_gallery.xml: finds its views by id and keeps its variables.
 */
public class ActivityPigmentImageGalleryBinding extends ViewDataBinding {
    /**
     * Each view field is filled once in the constructor from a fixed slot and is never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnScrollToTop;
    /**
     * Two separate tab layouts, read from slots 3 and 4 respectively.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabSkinTone;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the constructor; slot 0 is the root,
        // so five ids need a count of 6.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.recycler_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_scroll_to_top, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tab_skin_tone, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tab_layout, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 5);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPigmentImageGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPigmentImageGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.btnScrollToTop = (android.widget.Button) bindings[2];
        this.tabSkinTone = (com.google.android.material.tabs.TabLayout) bindings[3];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[4];
        // Wrapped in its own binding so its bindings can run from executeBindings.
        this.toolbarWrapper = databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        // Placed after all fields are set, because invalidateAll calls into toolbarWrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, since no variables exist.
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated with this binding so that both rebind together.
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
        // Reports pending if the toolbar alone still has work, because executeBindings would flush
        // it.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected; this layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first; this binding has no views of its own to update.
            mDirtyFlags = 0;
        }
        // The only work in the pass is the toolbar's bindings.
        executeBindingsOn(toolbarWrapper);
    }

    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root.
        return ViewDataBinding.<ActivityPigmentImageGalleryBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_pigment_image_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPigmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached; the caller decides where the root goes.
        return ViewDataBinding.<ActivityPigmentImageGalleryBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_pigment_image_gallery, null, false, component);
    }

    public static ActivityPigmentImageGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPigmentImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_pigment_image_gallery.
        return (ActivityPigmentImageGalleryBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_pigment_image_gallery);
    }
}
