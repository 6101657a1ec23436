/*
 * Exposes the comment input's edit field, reply target text and submit button. No variable is
 * declared, so a bind pass only clears the dirty flag. Unlike the bindings above that inflate and
 * bind by hand, inflate and bind here go through ViewDataBinding's internal inflate and bind with
 * the layout id. They return whatever binding is produced for that id, cast to this class, and
 * take an optional component that defaults to DataBindingUtil's default.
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
 * Binds layout_comment_input.xml: finds its views by id and keeps its variables.
 */
public class LayoutCommentInputBindingImpl extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText commentInputEdit;
    @NonNull
    public final android.widget.TextView replyTargetText;
    @NonNull
    public final android.widget.ImageButton commentSubmitButton;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The edit field, reply text and submit button go to slots 1, 2 and 3, the indexes the
        // constructor casts.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.comment_input_edit, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.reply_target_text, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.comment_submit_button, 3);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCommentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.commentInputEdit = (android.widget.EditText) bindings[1];
        this.replyTargetText = (android.widget.TextView) bindings[2];
        this.commentSubmitButton = (android.widget.ImageButton) bindings[3];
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
        // Every id is refused, so setVariable returns false for all.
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
        // Only resets the dirty flag to 0; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCommentInputBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so all inflate overloads end in the two that pass
        // a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommentInputBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is handed to inflateInternal, which builds the binding for it. The result
        // must be this class for the implicit type to hold.
        return ViewDataBinding.<LayoutCommentInputBindingImpl>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_comment_input, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCommentInputBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommentInputBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back detached.
        return ViewDataBinding.<LayoutCommentInputBindingImpl>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_comment_input, null, false, component);
    }

    public static LayoutCommentInputBindingImpl bind(@NonNull View view) {
        // The view is wrapped using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommentInputBindingImpl bind(@NonNull View view, @Nullable Object component) {
        // The binding is created for this layout id and cast. The cast holds only if the binding
        // built for layout_comment_input is this class.
        return (LayoutCommentInputBindingImpl) bind(component, view, kr.co.dralero.valrazo.R.layout.layout_comment_input);
    }
}
