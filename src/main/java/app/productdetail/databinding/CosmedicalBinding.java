/*
 * Declares the views of the activity_dic_content_cosmedical layout that callers use: three
 * buttons, two text views and an included toolbar binding. It also declares the static entry
 * points that create a binding for that layout. The inflate overloads inflate the layout resource
 * through the data binding runtime, and the bind overloads attach to a view that is already
 * inflated. In both cases the runtime returns a subclass instance, such as
 * DicContentCosmedicalBinding, which passes the found views up to the protected constructor.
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
 * Binding of activity_dic_content_cosmedical.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class CosmedicalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSunscreen;
    @NonNull
    public final android.widget.Button btnWrinkle;
    @NonNull
    public final android.widget.Button btnWhitening;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDescription;
    /**
     * This holds a binding of the included toolbar layout rather than a plain view. The subclass
     * builds it from the include's root view.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;

    /**
     * The six references are final and are set once here. _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected CosmedicalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSunscreen, android.widget.Button btnWrinkle, android.widget.Button btnWhitening, android.widget.TextView tvTitle, android.widget.TextView tvDescription, databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSunscreen = btnSunscreen;
        this.btnWrinkle = btnWrinkle;
        this.btnWhitening = btnWhitening;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static CosmedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component when the caller passes none, and keeps the
        // caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CosmedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CosmedicalBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_dic_content_cosmedical, root, attachToRoot, component);
    }

    @NonNull
    public static CosmedicalBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with the default component, and then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CosmedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because there is no parent, the inflated root gets no layout params from one, and it is
        // not attached anywhere.
        return ViewDataBinding.<CosmedicalBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_dic_content_cosmedical, null, false, component);
    }

    public static CosmedicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CosmedicalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the runtime can pick the binding class for that layout. The
        // cast assumes the result is a CosmedicalBinding.
        return (CosmedicalBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_dic_content_cosmedical);
    }
}
