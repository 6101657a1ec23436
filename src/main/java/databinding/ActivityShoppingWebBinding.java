/*
 * Exposes the views of the shopping web layout as typed final fields: two Compose hosts and a
 * toolbar wrapper. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout activity_shopping_web_base. When the caller passes no
 * component, they use DataBindingUtil's default one. The instance they return gets its view
 * references through the protected constructor, so callers only read the fields after inflating or
 * binding.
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
 * Binding of activity_shopping_web_base.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityShoppingWebBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView alertComposeView;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView gradientComposeView;
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding, then
     * stores the three views; being final, the references stay fixed for the binding's life.
     */
    protected ActivityShoppingWebBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView alertComposeView, androidx.compose.ui.platform.ComposeView gradientComposeView, kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertComposeView = alertComposeView;
        this.gradientComposeView = gradientComposeView;
        this.toolbarWrapper = toolbarWrapper;
    }

    @NonNull
    public static ActivityShoppingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both parent-aware paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument casts the result, so the layout id here must be one whose
        // binding is this class.
        return ViewDataBinding.<ActivityShoppingWebBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_shopping_web_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoppingWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component substitution as above, for the parentless path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false: no parent layout params are applied
        // and the caller must add the root to a hierarchy itself.
        return ViewDataBinding.<ActivityShoppingWebBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_shopping_web_base, null, false, component);
    }

    public static ActivityShoppingWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating; the cast holds only if the
        // view came from activity_shopping_web_base.
        return (ActivityShoppingWebBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_shopping_web_base);
    }
}
