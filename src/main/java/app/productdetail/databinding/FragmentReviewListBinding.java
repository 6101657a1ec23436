/*
 * Binds a layout that contains an included content layout and holds one untyped viewModel
 * variable. The constructor maps the root and the included view, wraps the included view in its
 * own child binding and links it as a contained binding. Invalidation, pending checks, lifecycle
 * owner and rebinds are forwarded to that child. Only the viewModel setter sets a flag bit on this
 * binding itself, and executeBindings reads no variable before running the child's bindings.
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
 * Binds fragment_review_list.xml: finds its views by id and keeps its variables.
 */
public class FragmentReviewListBinding extends ViewDataBinding {
    /**
     * The included layout's binding, created in the constructor from the view in slot 1. It is
     * non-null once construction finishes.
     */
    @NonNull
    public final app.productdetail.databinding.LayoutContentBinding content;
    @Nullable
    protected java.lang.Object mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.content is mapped to slot 1, next to the root in slot 0. This is why the
        // constructor asks mapBindings for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.content, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReviewListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Wraps the included view in its own binding before setContainedBinding links it to this
        // binding as its container.
        this.content = app.productdetail.databinding.LayoutContentBinding.bind((View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is a bit separate from the 0x1 that setViewModel uses. For example,
            // invalidateAll followed by setViewModel leaves 0x3, and executeBindings resets it to
            // 0.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind on the next pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, even when this binding's own
        // flags are 0.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it goes through setViewModel so the flag and
        // notification follow. Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    /**
     * Stores the reference, ORs in bit 0x1, notifies listeners of BR.viewModel, then requests a
     * rebind. Any object, or null, is accepted.
     */
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        content.setLifecycleOwner(lifecycleOwner);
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
        // Clearing this binding's flags first, then running the child's pending bindings, keeps
        // both in step within one rebind.
        executeBindingsOn(content);
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with DataBindingUtil's default component. The root parameter and attachToRoot
     * behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_review_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_review_list, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component. The view is expected to come
     * from fragment_review_list.
     */
    public static FragmentReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReviewListBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.fragment_review_list);
    }
}
