/*
 * Gives typed access to the activity_main layout: a comment ListView, the included toolbar, a
 * comment-input layout and a bottom-button layout, plus four variables that the layout's
 * expressions read. A screen sets those variables with the setters, which a subclass implements;
 * the getters only return the last value set, and each is null until its setter is first called.
 * Instances come from the inflate overloads or from bind on a view inflated already, and the short
 * forms pass DataBindingUtil's default component with the same layout id.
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
 * Binding of activity_main.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView commentList;
    @NonNull
    public final databinding.LayoutCustomToolbarWrapperBindingImpl toolbar;
    @NonNull
    public final databinding.LayoutCommentInputBindingImpl commentInput;
    /**
     * Unlike the toolbar and the comment input, this included layout is declared by its abstract
     * binding class, so only that class's members are reachable through it.
     */
    @NonNull
    public final app.productdetail.databinding.LayoutBottomButtonBinding bottomButton;
    /**
     * The four variables below hold whatever a setter last received; a getter reading one before
     * any setter returns null.
     */
    @Nullable
    protected java.lang.Boolean mIsApplyEvent;
    @Nullable
    protected java.lang.Boolean mIsCommentDisabled;
    /**
     * It is declared as Object, so the getter returns it uncast; the caller decides what type to
     * expect.
     */
    @Nullable
    protected java.lang.Object mBottomButtonText;
    @Nullable
    protected java.lang.Boolean mIsBottomButtonEnabled;

    /**
     * The four variables are not passed here, so they start as null and only the setters fill
     * them.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ListView commentList, databinding.LayoutCustomToolbarWrapperBindingImpl toolbar, databinding.LayoutCommentInputBindingImpl commentInput, app.productdetail.databinding.LayoutBottomButtonBinding bottomButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.toolbar = toolbar;
        this.commentInput = commentInput;
        this.bottomButton = bottomButton;
    }

    @Nullable
    public java.lang.Boolean getIsApplyEvent() {
        return mIsApplyEvent;
    }
    @Nullable
    public java.lang.Boolean getIsCommentDisabled() {
        return mIsCommentDisabled;
    }
    @Nullable
    public java.lang.Object getBottomButtonText() {
        return mBottomButtonText;
    }
    @Nullable
    public java.lang.Boolean getIsBottomButtonEnabled() {
        return mIsBottomButtonEnabled;
    }
    /**
     * Abstract, so the subclass decides how a new value reaches the views; each of the four
     * setters accepts null.
     */
    public abstract void setIsApplyEvent(@Nullable java.lang.Boolean isApplyEvent);

    public abstract void setIsCommentDisabled(@Nullable java.lang.Boolean isCommentDisabled);

    public abstract void setBottomButtonText(@Nullable java.lang.Object bottomButtonText);

    public abstract void setIsBottomButtonEnabled(@Nullable java.lang.Boolean isBottomButtonEnabled);

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent view is passed, so the returned root has no parent and the caller attaches it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_main; the layout id tells the mapper which binding
     * class to build before the cast.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_main);
    }
}
