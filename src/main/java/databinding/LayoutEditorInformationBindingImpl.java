/*
 * Fills an editor row from three variables: an editor object, a showButton flag and a click
 * listener. Each setter stores its value in the base class's field, sets its own dirty bit,
 * notifies property observers and requests a rebind. executeBindings then looks up the row's views
 * by id and rewrites all of them from the current fields. The editor is taken as any object and is
 * used only when it is an Editor; any other value blanks the texts.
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
 * Binds layout_editor_information.xml for LayoutEditorInformationBinding: finds its views by id and keeps its variables.
 */
public class LayoutEditorInformationBindingImpl extends app.productdetail.databinding.LayoutEditorInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEditorInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutEditorInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies above the three variable bits (0x1 editor, 0x2 showButton, 0x4
            // onButtonClick), so a full invalidation is distinct from any single setter's change.
            mDirtyFlags = 0x8L;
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
        // Each value is cast to its setter's type, so a value of the wrong type throws
        // ClassCastException. Ids that match none of the three fall through and return false.
        if (BR.editor == variableId) {
            setEditor((java.lang.Object) variable);
        }
        else if (BR.showButton == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else if (BR.onButtonClick == variableId) {
            setOnButtonClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditor(@Nullable java.lang.Object editor) {
        this.mEditor = editor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editor);
        super.requestRebind();
    }

    @Override
    public void setShowButton(@Nullable java.lang.Boolean showButton) {
        this.mShowButton = showButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showButton);
        super.requestRebind();
    }

    @Override
    public void setOnButtonClick(@Nullable android.view.View.OnClickListener onButtonClick) {
        this.mOnButtonClick = onButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onButtonClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first and never read afterwards, so every call rewrites all
            // the views no matter which variable changed.
            mDirtyFlags = 0;
        }
        // The row shows the editor's name and introduction; the button (shown when showButton) reads
        // whether the user subscribes and calls onButtonClick.
        View root = getRoot();
        android.widget.TextView name = root.findViewById(kr.co.dralero.valrazo.R.id.editor_name);
        android.widget.TextView introduction = root.findViewById(kr.co.dralero.valrazo.R.id.editor_introduction);
        android.widget.Button button = root.findViewById(kr.co.dralero.valrazo.R.id.editor_subscribe_button);
        // Null or any other type leaves editor null, which clears both texts and gives the
        // subscribe label.
        kr.co.dralero.valrazo.data.hwahaeplus.model.Editor editor = mEditor instanceof kr.co.dralero.valrazo.data.hwahaeplus.model.Editor ? (kr.co.dralero.valrazo.data.hwahaeplus.model.Editor) mEditor : null;
        name.setText(editor == null ? null : editor.getName());
        introduction.setText(editor == null ? null : editor.getIntroduction());
        // Only an explicit TRUE shows the button; for example, showButton null or false gives
        // GONE.
        button.setVisibility(Boolean.TRUE.equals(mShowButton) ? View.VISIBLE : View.GONE);
        // Picks editor_subscribed only for an editor that is subscribed, and editor_subscribe
        // otherwise, including when the editor is missing.
        button.setText(editor != null && editor.isSubscribed() ? kr.co.dralero.valrazo.R.string.editor_subscribed : kr.co.dralero.valrazo.R.string.editor_subscribe);
        // A null listener removes any click handler set earlier.
        button.setOnClickListener(mOnButtonClick);
    }
}
