/*
 * Declares the binding type for the item_ai_recommendation_title layout, whose single captured
 * view is a Compose host. The protected constructor stores that view as given. The static inflate
 * and bind helpers hand back the object data binding creates for the layout id, typed as this
 * class. Overloads without a component fall back to the default binding component.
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
 * Binding of item_ai_recommendation_title.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class AiRecommendationTitleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    /**
     * The local field count is passed straight to the base class and reserves that many observable
     * slots.
     */
    protected AiRecommendationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @NonNull
    public static AiRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added to root; otherwise root only lends layout
        // params.
        return ViewDataBinding.<AiRecommendationTitleBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_ai_recommendation_title, root, attachToRoot, component);
    }

    @NonNull
    public static AiRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AiRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so no parent layout params are applied.
        return ViewDataBinding.<AiRecommendationTitleBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_ai_recommendation_title, null, false, component);
    }

    public static AiRecommendationTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AiRecommendationTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_ai_recommendation_title for the cast to hold.
        return (AiRecommendationTitleBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.item_ai_recommendation_title);
    }
}
