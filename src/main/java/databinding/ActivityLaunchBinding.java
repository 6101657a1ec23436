/*
 * Gives typed access to three views of activity_launch: an anniversary logo view, the review count
 * text and the splash image. This binding holds no variables, so callers only inflate the layout
 * or bind an existing root, and overloads without a component use DataBindingUtil's default one.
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
 * Binding of activity_launch.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View logo11Anniversary;
    @NonNull
    public final android.widget.TextView tvReviewCount;
    @NonNull
    public final android.widget.ImageView ivSplash;

    /**
     * Stores the three views and passes root and local field count to ViewDataBinding.
     */
    protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View logo11Anniversary, android.widget.TextView tvReviewCount, android.widget.ImageView ivSplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo11Anniversary = logo11Anniversary;
        this.tvReviewCount = tvReviewCount;
        this.ivSplash = ivSplash;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_launch, attached to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_launch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, returning a detached view.
        return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_launch, null, false, component);
    }

    public static ActivityLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_launch root and casts the result to this type.
        return (ActivityLaunchBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_launch);
    }
}
