/*
 * Declares the editor-information binding's public surface: three nullable variables (an editor
 * object, a show-button flag and a click listener), their getters, abstract setters and static
 * factories. Each factory passes the layout resource id, or the given view, to the ViewDataBinding
 * helpers and returns the result typed as this class. Overloads without a component pass
 * DataBindingUtil's default component. Getters read the protected fields directly, so they return
 * whatever a concrete setter last stored, and null before any set.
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
 * Binding of layout_editor_information.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class LayoutEditorInformationBinding extends ViewDataBinding {
    /**
     * Backing field for the editor variable; it is an untyped Object, so callers must cast what
     * getEditor returns.
     */
    @Nullable
    protected java.lang.Object mEditor;
    @Nullable
    protected java.lang.Boolean mShowButton;
    @Nullable
    protected android.view.View.OnClickListener mOnButtonClick;

    /**
     * Only subclasses can call this; all three arguments pass unchanged to ViewDataBinding.
     */
    protected LayoutEditorInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public java.lang.Object getEditor() {
        return mEditor;
    }
    @Nullable
    public java.lang.Boolean getShowButton() {
        return mShowButton;
    }
    @Nullable
    public android.view.View.OnClickListener getOnButtonClick() {
        return mOnButtonClick;
    }
    /**
     * Abstract, so how the editor value is stored and applied is up to the concrete subclass.
     */
    public abstract void setEditor(@Nullable java.lang.Object editor);

    public abstract void setShowButton(@Nullable java.lang.Boolean showButton);

    public abstract void setOnButtonClick(@Nullable android.view.View.OnClickListener onButtonClick);

    @NonNull
    public static LayoutEditorInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditorInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to inflation, so whether the new view joins root is
        // decided there and not here.
        return ViewDataBinding.<LayoutEditorInformationBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_editor_information, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEditorInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEditorInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root of the returned binding
        // stays detached until the caller adds it.
        return ViewDataBinding.<LayoutEditorInformationBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_editor_information, null, false, component);
    }

    public static LayoutEditorInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEditorInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build for the view; the cast narrows
        // the result to this type.
        return (LayoutEditorInformationBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.layout_editor_information);
    }
}
