/*
 * Declares the views and the view-model slot of a filter sheet layout, together with factory
 * methods that create or attach a binding for it. The inflate overloads inflate the layout
 * resource through the base class, and the bind overloads attach to a view that is already
 * inflated. Both kinds return this abstract type. A subclass fills the three view fields through
 * the constructor and supplies setViewModel. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Binding of fragment_shopping_filter_sheet.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class SearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    @NonNull
    public final android.widget.Button btnReset;
    @NonNull
    public final android.widget.Button btnApply;
    /**
     * The field is typed as Object, so getViewModel returns whatever value was stored, with no
     * type check.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * _localFieldCount goes straight to the base class and sets how many observable fields the
     * subclass may track.
     */
    protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvFilter, android.widget.Button btnReset, android.widget.Button btnApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
        this.btnReset = btnReset;
        this.btnApply = btnApply;
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @NonNull
    public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with the default component and the caller's choice of parent and
        // attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchFilterBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_shopping_filter_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // It inflates with no parent and without attaching, so layout parameters that a parent
        // would supply are not applied.
        return ViewDataBinding.<SearchFilterBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.fragment_shopping_filter_sheet, null, false, component);
    }

    public static SearchFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's bind returns a general binding for the given layout id, so the result
        // is cast to this type.
        return (SearchFilterBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.fragment_shopping_filter_sheet);
    }
}
