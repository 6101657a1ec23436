/*
 * Wraps the text-input layout, whose root is a TextInputLayout holding an EditText, and gives
 * callers direct access to the field's text, hint and edit callback. inflate loads the layout,
 * optionally adds it to a parent and passes the root to bind, which builds the binding with the
 * default DataBindingComponent. The constructor maps the root to slot 0 and the EditText, found by
 * id, to slot 1, then tags the root and invalidates. There are no variables, and executeBindings
 * only clears the dirty flags.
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
 * Binding of layout_text_input.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class LayoutTextInputBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final android.widget.EditText editText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.edit_text, 1);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The watcher last installed by setAfterTextChanged, kept so the next call can remove it; it
     * is null until the first call.
     */
    @Nullable
    private android.text.TextWatcher mAfterTextChangedWatcher;

    public LayoutTextInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root TextInputLayout at 0 and the EditText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.editText = (android.widget.EditText) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The typed text. */
    @Nullable
    public CharSequence getInputText() {
        // Reads straight from the EditText; the binding keeps no field of its own for the text.
        return editText.getText();
    }

    public void setInputText(@Nullable CharSequence text) {
        // Because setText notifies text watchers, a callback installed by setAfterTextChanged also
        // runs here.
        editText.setText(text);
    }

    /** The hint shown in the empty field; null hides it. */
    public void setHintText(@Nullable CharSequence hint) {
        editText.setHint(hint);
    }

    /** Runs [afterTextChanged] after every edit of the text. */
    public void setAfterTextChanged(@NonNull Runnable afterTextChanged) {
        // Removing the previous watcher first means each call replaces the callback instead of
        // adding another, so one edit runs only the latest Runnable.
        editText.removeTextChangedListener(mAfterTextChangedWatcher);
        mAfterTextChangedWatcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Runs once per edit, after the Editable has changed; the Editable itself is not
                // passed on.
                afterTextChanged.run();
            }
        };
        editText.addTextChangedListener(mAfterTextChangedWatcher);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since parent.addView would throw
        // NullPointerException on null.
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTextInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTextInputBinding bind(@NonNull View view) {
        return new LayoutTextInputBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
