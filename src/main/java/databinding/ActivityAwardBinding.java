/*
 * Gives typed access to the scroll container, video, top bar and list views of activity_award and
 * holds its viewModel variable. An instance comes from an inflate overload that inflates the
 * layout, or from bind on a view already inflated from it. Overloads that take no component pass
 * DataBindingUtil's default one.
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
 * Binding of activity_award.xml: the views its users read and the variables they set. The
 * generated subclass fills them from the inflated layout.
 */
public abstract class ActivityAwardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.Button scrollTopButton;
    @NonNull
    public final android.view.View awardDescription;
    @NonNull
    public final android.widget.ImageView videoThumbnail;
    @NonNull
    public final android.view.SurfaceView videoView;
    /**
     * topBar is a ComposeView, which hosts Compose content inside this view layout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView topBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * viewModel is stored untyped; setViewModel is abstract, so the concrete subclass decides how
     * a new value is stored and applied.
     */
    @Nullable
    protected java.lang.Object mViewModel;

    /**
     * Takes the seven views in field order and hands root and local field count to
     * ViewDataBinding.
     */
    protected ActivityAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView scrollView, android.widget.Button scrollTopButton, android.view.View awardDescription, android.widget.ImageView videoThumbnail, android.view.SurfaceView videoView, androidx.compose.ui.platform.ComposeView topBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.scrollTopButton = scrollTopButton;
        this.awardDescription = awardDescription;
        this.videoThumbnail = videoThumbnail;
        this.videoView = videoView;
        this.topBar = topBar;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @NonNull
    public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_award into root and attaches it there only if attachToRoot is true.
        return ViewDataBinding.<ActivityAwardBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_award, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is returned unattached and the layout parameters on its XML root are
        // ignored.
        return ViewDataBinding.<ActivityAwardBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_award, null, false, component);
    }

    public static ActivityAwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_award root view; the cast assumes the view was inflated from
        // that layout.
        return (ActivityAwardBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_award);
    }
}
