/*
 * Connects the main activity layout to a ListView and three included layouts. Those are looked up
 * once at construction, and four nullable values can be set by id or through typed setters. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings clears the flags and then runs the three child bindings. Lifecycle
 * owner, invalidation and pending checks are also passed on to those children.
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
 * Binds activity_main.xml for ActivityMainBinding: finds its views by id and keeps its variables.
 */
public class MainBinding extends app.productdetail.databinding.ActivityMainBinding {

    /**
     * No include table is used: the included layouts are found as plain id-tagged views and bound
     * by hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these start
        // at 1 and the array size asked for below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.comment_list, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.toolbar, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.comment_input, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.bottom_button, 4);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument registers zero observed fields. Slots must match the map above: 1 is
        // the list, and 2 to 4 are each wrapped by their own binding class.
        super(bindingComponent, root, 0, (android.widget.ListView) bindings[1], databinding.LayoutCustomToolbarWrapperBindingImpl.bind((View) bindings[2]), databinding.LayoutCommentInputBindingImpl.bind((View) bindings[3]), app.productdetail.databinding.LayoutBottomButtonBinding.bind((View) bindings[4]));
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.commentInput);
        setContainedBinding(this.bottomButton);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x10 is the bit just past the four variable bits 0x1 to 0x8 and
            // stands for a full rebind.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        commentInput.invalidateAll();
        bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (commentInput.hasPendingBindings()) {
            return true;
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.isApplyEvent == variableId) {
            setIsApplyEvent((java.lang.Boolean) variable);
        }
        else if (BR.isCommentDisabled == variableId) {
            setIsCommentDisabled((java.lang.Boolean) variable);
        }
        else if (BR.bottomButtonText == variableId) {
            setBottomButtonText((java.lang.Object) variable);
        }
        else if (BR.isBottomButtonEnabled == variableId) {
            setIsBottomButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsApplyEvent(@Nullable java.lang.Boolean isApplyEvent) {
        this.mIsApplyEvent = isApplyEvent;
        synchronized(this) {
            // Setting isCommentDisabled and then bottomButtonText before the next pass leaves 0x2
            // | 0x4 = 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isApplyEvent);
        super.requestRebind();
    }

    @Override
    public void setIsCommentDisabled(@Nullable java.lang.Boolean isCommentDisabled) {
        this.mIsCommentDisabled = isCommentDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCommentDisabled);
        super.requestRebind();
    }

    @Override
    public void setBottomButtonText(@Nullable java.lang.Object bottomButtonText) {
        this.mBottomButtonText = bottomButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomButtonText);
        super.requestRebind();
    }

    @Override
    public void setIsBottomButtonEnabled(@Nullable java.lang.Boolean isBottomButtonEnabled) {
        this.mIsBottomButtonEnabled = isBottomButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isBottomButtonEnabled);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        commentInput.setLifecycleOwner(lifecycleOwner);
        bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child passes. A setter that runs during
            // them sets its bit again and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(commentInput);
        executeBindingsOn(bottomButton);
    }
}
