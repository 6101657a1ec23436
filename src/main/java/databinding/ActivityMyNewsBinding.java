/*
 * Gives typed access to the list and included toolbar of activity_my_news and holds five variables
 * for an entry's icon, title, time, description and unread state. Getters return the held values,
 * while each setter is abstract and left to the concrete subclass. An instance comes from inflate
 * or from bind on an existing root, with DataBindingUtil's default component when none is passed.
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
 * Binding of activity_my_news.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityMyNewsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * toolbarWrapper is the binding of an included toolbar layout, typed as its concrete Impl
     * class.
     */
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper;
    /**
     * title and time are held as plain Objects and isUnread as a nullable Boolean, so null is a
     * possible value for each variable.
     */
    @Nullable
    protected java.lang.Integer mIconRes;
    @Nullable
    protected java.lang.Object mTitle;
    @Nullable
    protected java.lang.Object mTime;
    @Nullable
    protected java.lang.String mDescription;
    @Nullable
    protected java.lang.Boolean mIsUnread;

    /**
     * Stores the two views and passes root and local field count on; no variable is set here, so
     * all five start null.
     */
    protected ActivityMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, databinding.LayoutCustomToolbarWrapperBindingImpl toolbarWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarWrapper = toolbarWrapper;
    }

    @Nullable
    public java.lang.Integer getIconRes() {
        return mIconRes;
    }
    @Nullable
    public java.lang.Object getTitle() {
        return mTitle;
    }
    @Nullable
    public java.lang.Object getTime() {
        return mTime;
    }
    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }
    @Nullable
    public java.lang.Boolean getIsUnread() {
        return mIsUnread;
    }
    /**
     * Abstract; the matching getter returns whatever the concrete subclass stores in the protected
     * field.
     */
    public abstract void setIconRes(@Nullable java.lang.Integer iconRes);

    public abstract void setTitle(@Nullable java.lang.Object title);

    public abstract void setTime(@Nullable java.lang.Object time);

    public abstract void setDescription(@Nullable java.lang.String description);

    public abstract void setIsUnread(@Nullable java.lang.Boolean isUnread);

    @NonNull
    public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_news under root, attached only when attachToRoot is true.
        return ViewDataBinding.<ActivityMyNewsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_my_news, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: returns a detached view whose XML root layout parameters are ignored.
        return ViewDataBinding.<ActivityMyNewsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_my_news, null, false, component);
    }

    public static ActivityMyNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_my_news root and casts the result to this binding.
        return (ActivityMyNewsBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_my_news);
    }
}
