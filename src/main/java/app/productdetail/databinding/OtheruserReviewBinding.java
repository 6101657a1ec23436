/*
 * Connects the other-user review layout to a RecyclerView, a SwipeRefreshLayout, a LinearLayout, a
 * TextView and two included layouts. These are exposed as final fields filled once in the private
 * constructor. Four nullable values (follow state, other user id, own nickname, total count) are
 * stored through setters and read back with getters. Each setter ORs a bit from 0x1 to 0x8 into
 * mDirtyFlags, notifies observers and requests a rebind. Static inflate and bind methods create
 * instances for this layout. The header and toolbar bindings get invalidation, pending checks,
 * lifecycle owner and execution from this binding.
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
 * Binds activity_otheruser_review.xml: finds its views by id and keeps its variables.
 */
public class OtheruserReviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherUserReviewRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.LinearLayout blockedLayout;
    @NonNull
    public final android.widget.TextView tvNoReview;
    @NonNull
    public final app.productdetail.databinding.LayoutHeaderBinding header;
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;
    /**
     * Variable values start as null and change only through their setters.
     */
    @Nullable
    protected java.lang.Boolean mIsFollow;
    @Nullable
    protected java.lang.String mOtherUserId;
    @Nullable
    protected java.lang.Object mMyNickname;
    @Nullable
    protected java.lang.Object mTvTotalCount;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the root in slot 0, so mapBindings below asks for 7 slots and the
        // constructor reads the same indexes.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.other_user_review_recycler_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.swipe_refresh, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.blocked_layout, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tv_no_review, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.header, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar_wrapper, 6);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OtheruserReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OtheruserReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.otherUserReviewRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.blockedLayout = (android.widget.LinearLayout) bindings[3];
        this.tvNoReview = (android.widget.TextView) bindings[4];
        // The header and toolbar views are wrapped in their own bindings rather than stored as
        // plain views.
        this.header = app.productdetail.databinding.LayoutHeaderBinding.bind((View) bindings[5]);
        this.toolbarWrapper = databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Both included bindings are registered as children so this binding drives their passes.
        setContainedBinding(this.header);
        setContainedBinding(this.toolbarWrapper);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 sits just above the four variable bits and marks a full rebind. Assignment
            // replaces any single-variable bits.
            mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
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
        // Children are checked only once this binding's own flags are clear; the first pending one
        // ends the search.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (toolbarWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and stores nothing. A wrong-typed value throws
        // ClassCastException at the cast.
        if (BR.isFollow == variableId) {
            setIsFollow((java.lang.Boolean) variable);
        }
        else if (BR.otherUserId == variableId) {
            setOtherUserId((java.lang.String) variable);
        }
        else if (BR.myNickname == variableId) {
            setMyNickname((java.lang.Object) variable);
        }
        else if (BR.tvTotalCount == variableId) {
            setTvTotalCount((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setIsFollow(@Nullable java.lang.Boolean isFollow) {
        this.mIsFollow = isFollow;
        synchronized(this) {
            // Under the lock so it cannot race with executeBindings clearing the flags.
            // setIsFollow followed by setTvTotalCount before a pass leaves 0x1 | 0x8 = 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFollow);
        super.requestRebind();
    }

    
    public void setOtherUserId(@Nullable java.lang.String otherUserId) {
        this.mOtherUserId = otherUserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otherUserId);
        super.requestRebind();
    }

    
    public void setMyNickname(@Nullable java.lang.Object myNickname) {
        this.mMyNickname = myNickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myNickname);
        super.requestRebind();
    }

    
    public void setTvTotalCount(@Nullable java.lang.Object tvTotalCount) {
        this.mTvTotalCount = tvTotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tvTotalCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        toolbarWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets a setter called during the child passes re-mark its bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(toolbarWrapper);
    }

    @Nullable
    public java.lang.Boolean getIsFollow() {
        // Each getter returns the last value passed to the matching setter, or null before any.
        return mIsFollow;
    }
    @Nullable
    public java.lang.String getOtherUserId() {
        return mOtherUserId;
    }
    @Nullable
    public java.lang.Object getMyNickname() {
        return mMyNickname;
    }
    @Nullable
    public java.lang.Object getTvTotalCount() {
        return mTvTotalCount;
    }
    @NonNull
    public static OtheruserReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent lets the inflated root take its layout
        // params, and it is attached to that parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtheruserReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OtheruserReviewBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_otheruser_review, root, attachToRoot, component);
    }

    @NonNull
    public static OtheruserReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtheruserReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the root view itself.
        return ViewDataBinding.<OtheruserReviewBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_otheruser_review, null, false, component);
    }

    public static OtheruserReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OtheruserReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from activity_otheruser_review, using the given
        // component or, through the overload above, the default one.
        return (OtheruserReviewBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_otheruser_review);
    }
}
