/*
 * Gives typed access to an event page's web view, comment header text and the binding of an
 * included header layout. It also holds three variables: the event id, whether comments are
 * disabled, and the event content. The getters return the stored values, which start null. The
 * setters are abstract, so their effect on the views is left to the implementing binding. The
 * inflate and bind overloads all route to ViewDataBinding with layout_event_content, using
 * DataBindingUtil's default component when none is given.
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
 * Binding of layout_event_content.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class EventContentBinding extends ViewDataBinding {
    @NonNull
    public final kr.co.dralero.valrazo.presentation.view.ValraZoWebView contentWebView;
    @NonNull
    public final android.widget.TextView commentHeader;
    /**
     * A nested binding for an included layout; its own views are reached through this object
     * rather than as fields here.
     */
    @NonNull
    public final databinding.LayoutEventHeaderBinding eventHeader;
    /**
     * Boxed so null can mean not set; unboxing it in caller code while null throws
     * NullPointerException.
     */
    @Nullable
    protected java.lang.Integer mEventId;
    /**
     * Also boxed, with null distinct from false; callers that test it as a plain boolean must
     * handle null first.
     */
    @Nullable
    protected java.lang.Boolean mIsCommentDisabled;
    /**
     * Declared as Object, so any value is accepted and getEventContent returns it untyped.
     */
    @Nullable
    protected java.lang.Object mEventContent;

    /**
     * ViewDataBinding sets up the root, then the web view, header text and included binding are
     * fixed as final fields.
     */
    protected EventContentBinding(Object _bindingComponent, View _root, int _localFieldCount, kr.co.dralero.valrazo.presentation.view.ValraZoWebView contentWebView, android.widget.TextView commentHeader, databinding.LayoutEventHeaderBinding eventHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentWebView = contentWebView;
        this.commentHeader = commentHeader;
        this.eventHeader = eventHeader;
    }

    @Nullable
    public java.lang.Integer getEventId() {
        return mEventId;
    }
    @Nullable
    public java.lang.Boolean getIsCommentDisabled() {
        return mIsCommentDisabled;
    }
    @Nullable
    public java.lang.Object getEventContent() {
        return mEventContent;
    }
    /**
     * Each setter is abstract and accepts null; how the value changes the views is decided by the
     * implementing binding.
     */
    public abstract void setEventId(@Nullable java.lang.Integer eventId);

    public abstract void setIsCommentDisabled(@Nullable java.lang.Boolean isCommentDisabled);

    public abstract void setEventContent(@Nullable java.lang.Object eventContent);

    @NonNull
    public static EventContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument casts the result, so layout_event_content must map to this binding
        // class.
        return ViewDataBinding.<EventContentBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_event_content, root, attachToRoot, component);
    }

    @NonNull
    public static EventContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent: the root is left unattached and parent layout params are not
        // applied.
        return ViewDataBinding.<EventContentBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.layout_event_content, null, false, component);
    }

    public static EventContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EventContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from layout_event_content instead of creating a new one.
        return (EventContentBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.layout_event_content);
    }
}
