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
 * Binding of layout_content.xml, a layout the data binding mapper does not list: it is inflated
 * and bound here directly.
 */
public class LayoutContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView reviewsCompose;
    @NonNull
    public final android.view.View headerMore;
    @NonNull
    public final android.view.View layoutFirstReviewContent;
    @NonNull
    public final android.view.View layoutFirstReviewHeader;
    @NonNull
    public final android.view.View layoutSecondReviewContent;
    @NonNull
    public final android.view.View reviewSheet;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final android.view.View layoutSecondReviewHeader;
    @NonNull
    public final android.view.View ggomInfo;
    @NonNull
    public final android.widget.Button writeButton;
    @NonNull
    public final android.view.View headerView;
    @Nullable
    protected android.view.View.OnClickListener mMoreButtonClickListener;
    @Nullable
    protected java.lang.Object mReviewImageUrls;
    @Nullable
    protected java.lang.Object mReviews;
    @Nullable
    protected java.lang.Object mReviewImages;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.reviews_compose, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.header_more, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_first_review_content, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_first_review_header, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_second_review_content, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.review_sheet, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_view, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_second_review_header, 8);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.ggom_info, 9);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.write_button, 10);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.header_view, 11);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.reviewsCompose = (androidx.compose.ui.platform.ComposeView) bindings[1];
        this.headerMore = (android.view.View) bindings[2];
        this.layoutFirstReviewContent = (android.view.View) bindings[3];
        this.layoutFirstReviewHeader = (android.view.View) bindings[4];
        this.layoutSecondReviewContent = (android.view.View) bindings[5];
        this.reviewSheet = (android.view.View) bindings[6];
        this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[7];
        this.layoutSecondReviewHeader = (android.view.View) bindings[8];
        this.ggomInfo = (android.view.View) bindings[9];
        this.writeButton = (android.widget.Button) bindings[10];
        this.headerView = (android.view.View) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (BR.moreButtonClickListener == variableId) {
            setMoreButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.reviewImageUrls == variableId) {
            setReviewImageUrls((java.lang.Object) variable);
        }
        else if (BR.reviews == variableId) {
            setReviews((java.lang.Object) variable);
        }
        else if (BR.reviewImages == variableId) {
            setReviewImages((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    public void setMoreButtonClickListener(@Nullable android.view.View.OnClickListener moreButtonClickListener) {
        this.mMoreButtonClickListener = moreButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreButtonClickListener);
        super.requestRebind();
    }

    
    public void setReviewImageUrls(@Nullable java.lang.Object reviewImageUrls) {
        this.mReviewImageUrls = reviewImageUrls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewImageUrls);
        super.requestRebind();
    }

    
    public void setReviews(@Nullable java.lang.Object reviews) {
        this.mReviews = reviews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviews);
        super.requestRebind();
    }

    
    public void setReviewImages(@Nullable java.lang.Object reviewImages) {
        this.mReviewImages = reviewImages;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reviewImages);
        super.requestRebind();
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
    }

    @Nullable
    public android.view.View.OnClickListener getMoreButtonClickListener() {
        return mMoreButtonClickListener;
    }
    @Nullable
    public java.lang.Object getReviewImageUrls() {
        return mReviewImageUrls;
    }
    @Nullable
    public java.lang.Object getReviews() {
        return mReviews;
    }
    @Nullable
    public java.lang.Object getReviewImages() {
        return mReviewImages;
    }
    @NonNull
    public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(kr.co.dralero.valrazo.R.layout.layout_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContentBinding bind(@NonNull View view) {
        return new LayoutContentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
