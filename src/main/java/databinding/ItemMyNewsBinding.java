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
 * Binds item_my_news.xml: finds its views by id and keeps its variables.
 */
public class ItemMyNewsBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.Integer mIconRes;
    @Nullable
    protected java.lang.Object mTitle;
    @Nullable
    protected java.lang.Object mTime;
    @Nullable
    protected java.lang.CharSequence mDescription;
    @Nullable
    protected java.lang.Boolean mIsUnread;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_news_icon, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_news_title, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_news_description, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_news_time, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.my_news_unread, 5);
    }

    /** The entry's icon, title, description (hidden when empty), age, and the unread dot. */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final View unreadDot;

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.timeView = (android.widget.TextView) bindings[4];
        this.unreadDot = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.iconRes == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.Object) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.Object) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.CharSequence) variable);
        }
        else if (BR.isUnread == variableId) {
            setIsUnread((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setIconRes(@Nullable java.lang.Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }

    
    public void setTitle(@Nullable java.lang.Object title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    
    public void setTime(@Nullable java.lang.Object time) {
        this.mTime = time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    
    public void setDescription(@Nullable java.lang.CharSequence description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    
    public void setIsUnread(@Nullable java.lang.Boolean isUnread) {
        this.mIsUnread = isUnread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUnread);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x20 (set by invalidateAll) rebinds every view.
        if ((dirtyFlags & 0x21L) != 0 && mIconRes != null) {
            icon.setImageResource(mIconRes);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            titleView.setText(mTitle instanceof CharSequence ? (CharSequence) mTitle : mTitle == null ? null : String.valueOf(mTitle));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            timeView.setText(mTime instanceof CharSequence ? (CharSequence) mTime : mTime == null ? null : String.valueOf(mTime));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            descriptionView.setText(mDescription);
            descriptionView.setVisibility(mDescription == null || mDescription.length() == 0 ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            unreadDot.setVisibility(Boolean.TRUE.equals(mIsUnread) ? View.VISIBLE : View.INVISIBLE);
        }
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
    public java.lang.CharSequence getDescription() {
        return mDescription;
    }
    @Nullable
    public java.lang.Boolean getIsUnread() {
        return mIsUnread;
    }
    @NonNull
    public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyNewsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_my_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyNewsBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.item_my_news, null, false, component);
    }

    public static ItemMyNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyNewsBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.item_my_news);
    }
}
