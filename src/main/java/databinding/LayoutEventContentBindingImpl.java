/*
 * Binds an event page made of a web view, a comment header text and an included event header
 * binding. The header is bound from slot 3 and registered as a child, so invalidation, pending
 * checks, the lifecycle owner and executeBindings all pass through to it. setEventContent writes
 * straight into the views when it is given an EventDetail: it loads the HTML, copies the wish
 * state, wish count and brand name into the header, and sets the comment count. eventId and
 * isCommentDisabled are only stored and flagged.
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
 * Binds layout_event_content.xml for EventContentBinding: finds its views by id and keeps its variables.
 */
public class LayoutEventContentBindingImpl extends databinding.EventContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 get the web view, the comment header and the event header root; slot 0 is
        // the root, so the array size is 4.
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.content_web_view, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.comment_header, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.event_header, 3);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEventContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutEventContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header view in slot 3 is wrapped by LayoutEventHeaderBinding.bind inside the super
        // call, so the base class receives a ready child binding.
        super(bindingComponent, root, 0, (kr.co.dralero.valrazo.presentation.view.ValraZoWebView) bindings[1], (android.widget.TextView) bindings[2], databinding.LayoutEventHeaderBinding.bind((View) bindings[3]));
        ((View) bindings[0]).setTag(null);
        // Registers the header as a child so that rebinding and lifecycle changes reach it through
        // this binding.
        setContainedBinding(this.eventHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also reaches the header's views.
        eventHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (eventHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.eventId == variableId) {
            setEventId((java.lang.Integer) variable);
        }
        else if (BR.isCommentDisabled == variableId) {
            setIsCommentDisabled((java.lang.Boolean) variable);
        }
        else if (BR.eventContent == variableId) {
            setEventContent((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventId(@Nullable java.lang.Integer eventId) {
        this.mEventId = eventId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventId);
        super.requestRebind();
    }

    @Override
    public void setIsCommentDisabled(@Nullable java.lang.Boolean isCommentDisabled) {
        this.mIsCommentDisabled = isCommentDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCommentDisabled);
        super.requestRebind();
    }

    @Override
    public void setEventContent(@Nullable java.lang.Object eventContent) {
        this.mEventContent = eventContent;
        // The event's page, its wish state and count and its comment count.
        if (eventContent instanceof event.EventDetail) {
            event.EventDetail detail = (event.EventDetail) eventContent;
            // Null contents load an empty page instead of null; the base URL and the history URL
            // are both null.
            contentWebView.loadDataWithBaseURL(null, detail.getContents() == null ? "" : detail.getContents(), "text/html", "utf-8", null);
            // These writes happen at once, not in executeBindings. If eventContent is not an
            // EventDetail, including null, no view changes and the earlier values stay.
            eventHeader.setIsWished(detail.getWished());
            eventHeader.setWishCount(detail.getWishCount());
            // A missing brand passes a null brand name to the header.
            eventHeader.setBrandName(detail.getBrand() == null ? null : detail.getBrand().getName());
            kr.co.dralero.valrazo.presentation.event.view.EventContentActivityJoinsKt.setCommentCount(commentHeader, detail.getCommentCount());
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        eventHeader.setLifecycleOwner(lifecycleOwner);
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
        // Runs the header's pending bindings in the same pass as this binding.
        executeBindingsOn(eventHeader);
    }
}
