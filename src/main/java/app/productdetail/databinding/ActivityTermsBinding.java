/*
 * Binds the activity_terms screen, a view pager and a tab layout with an included custom toolbar,
 * and carries no variables of its own. The constructor pulls the three views out of the mapped
 * array by slot and wraps the toolbar view in its own binding. Invalidation, pending-binding
 * checks, the lifecycle owner and rebinds then flow from this binding down to the toolbar's. The
 * static inflate and bind helpers build or attach an instance for the activity_terms layout id.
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
 * Binds activity_terms.xml: finds its views by id and keeps its variables.
 */
public class ActivityTermsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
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
        // Slots 1 to 3 here must match the indices the private constructor reads back.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.viewpager, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tab_layout, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 3);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewpager = (androidx.viewpager.widget.ViewPager) bindings[1];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        // The toolbar slot holds a plain view, and bind wraps it in the toolbar's own binding
        // object.
        this.toolbarWrapper = databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registering the child routes the toolbar's own rebind requests through this binding.
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise its views would keep stale values after a full
        // refresh.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbarWrapper);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params; with true the inflated
        // view is added to it.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_terms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_terms, null, false, component);
    }

    public static ActivityTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from activity_terms; the binding found for it is cast
        // to this class.
        return (ActivityTermsBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_terms);
    }
}
