/*
 * Looks up the 22 id'd views of activity_product_detail once, keeps eleven binding variables, and
 * tracks which of them changed in a dirty bit mask. Construction maps the views into slots of an
 * array, casts each slot into its field and marks everything dirty; each setter stores its value,
 * sets its own bit and requests a rebind. executeBindings, which ViewDataBinding runs on a rebind,
 * clears the mask and writes nothing to the views, so the variables are only read back through the
 * getters. Every change to the mask happens under this object's lock.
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
 * Binds activity_product_detail.xml: finds its views by id and keeps its variables.
 */
public class ActivityProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.view.View layoutLoading;
    @NonNull
    public final android.widget.Button btnTest;
    @NonNull
    public final android.widget.LinearLayout layoutRelatedGoods;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpDetail;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabDetail;
    @NonNull
    public final android.widget.Button btnScrollToTop;
    @NonNull
    public final android.view.View layoutContent;
    @NonNull
    public final android.view.View layoutHeader;
    @NonNull
    public final android.widget.ImageView ivReviewTypeCreativeDaBanner;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeToolbar;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeBeautyEditTimer;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeCta;
    @NonNull
    public final android.view.View layoutTooltip;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeCertifications;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeBrandEntry;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeHighlightReviews;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composePointExchangeBanner;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeProductTopInfo;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpImage;
    @NonNull
    public final android.widget.ImageView indicatorImage;
    @NonNull
    public final android.view.View pigmentSection;
    /**
     * The variables are stored here and read only by the getters below; each has its own dirty
     * bit, from 0x1 for viewModel to 0x400 for onPigmentReviewEventClick.
     */
    @Nullable
    protected java.lang.Object mViewModel;
    @Nullable
    protected java.lang.Object mReviewActionViewModel;
    @Nullable
    protected java.lang.Object mFirstPurchaseDealViewModel;
    @Nullable
    protected java.lang.Boolean mIsHeaderVisible;
    @Nullable
    protected java.lang.Boolean mIsBottomBarVisible;
    @Nullable
    protected java.lang.Boolean mIsOptionVisible;
    @Nullable
    protected java.lang.Object mNoticeText;
    @Nullable
    protected java.lang.Boolean mIsBannerVisible;
    @Nullable
    protected java.lang.Object mBannerImageUrl;
    @Nullable
    protected java.lang.Object mShowPigmentUpload;
    @Nullable
    protected android.view.View.OnClickListener mOnPigmentReviewEventClick;

    /**
     * null because this binding has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from app_bar in slot 1 to
     * pigment_section in slot 22; slot 0 is not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.app_bar, 1);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_loading, 2);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_test, 3);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_related_goods, 4);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.vp_detail, 5);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.tab_detail, 6);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.btn_scroll_to_top, 7);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_content, 8);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_header, 9);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.iv_review_type_creative_da_banner, 10);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_toolbar, 11);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_beauty_edit_timer, 12);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_cta, 13);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.layout_tooltip, 14);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_certifications, 15);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_brand_entry, 16);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_highlight_reviews, 17);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_point_exchange_banner, 18);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.compose_product_top_info, 19);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.vp_image, 20);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.indicator_image, 21);
        sViewsWithIds.put(kr.co.dralero.valrazo.R.id.pigment_section, 22);
    }

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: index 0 plus the 22 views listed in sViewsWithIds; a smaller count would leave
        // no room for slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; for example, slot 4 must hold a LinearLayout.
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.layoutLoading = (android.view.View) bindings[2];
        this.btnTest = (android.widget.Button) bindings[3];
        this.layoutRelatedGoods = (android.widget.LinearLayout) bindings[4];
        this.vpDetail = (androidx.viewpager.widget.ViewPager) bindings[5];
        this.tabDetail = (com.google.android.material.tabs.TabLayout) bindings[6];
        this.btnScrollToTop = (android.widget.Button) bindings[7];
        this.layoutContent = (android.view.View) bindings[8];
        this.layoutHeader = (android.view.View) bindings[9];
        this.ivReviewTypeCreativeDaBanner = (android.widget.ImageView) bindings[10];
        this.composeToolbar = (androidx.compose.ui.platform.ComposeView) bindings[11];
        this.composeBeautyEditTimer = (androidx.compose.ui.platform.ComposeView) bindings[12];
        this.composeCta = (androidx.compose.ui.platform.ComposeView) bindings[13];
        this.layoutTooltip = (android.view.View) bindings[14];
        this.composeCertifications = (androidx.compose.ui.platform.ComposeView) bindings[15];
        this.composeBrandEntry = (androidx.compose.ui.platform.ComposeView) bindings[16];
        this.composeHighlightReviews = (androidx.compose.ui.platform.ComposeView) bindings[17];
        this.composePointExchangeBanner = (androidx.compose.ui.platform.ComposeView) bindings[18];
        this.composeProductTopInfo = (androidx.compose.ui.platform.ComposeView) bindings[19];
        this.vpImage = (androidx.viewpager.widget.ViewPager) bindings[20];
        this.indicatorImage = (android.widget.ImageView) bindings[21];
        this.pigmentSection = (android.view.View) bindings[22];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks every variable dirty and schedules the first rebind before any setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any per-variable bits set so far are replaced by 0x800, the bit
            // just above the eleven variable bits 0x1 to 0x400.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as any bit is set, for example 0x8 after only setIsHeaderVisible; it
            // turns false only when executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setters; an id this binding does not use leaves every
        // field untouched and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else if (BR.reviewActionViewModel == variableId) {
            setReviewActionViewModel((java.lang.Object) variable);
        }
        else if (BR.firstPurchaseDealViewModel == variableId) {
            setFirstPurchaseDealViewModel((java.lang.Object) variable);
        }
        else if (BR.isHeaderVisible == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for a Boolean
            // variable, and the same holds for onPigmentReviewEventClick when the value is not an
            // OnClickListener.
            setIsHeaderVisible((java.lang.Boolean) variable);
        }
        else if (BR.isBottomBarVisible == variableId) {
            setIsBottomBarVisible((java.lang.Boolean) variable);
        }
        else if (BR.isOptionVisible == variableId) {
            setIsOptionVisible((java.lang.Boolean) variable);
        }
        else if (BR.noticeText == variableId) {
            setNoticeText((java.lang.Object) variable);
        }
        else if (BR.isBannerVisible == variableId) {
            setIsBannerVisible((java.lang.Boolean) variable);
        }
        else if (BR.bannerImageUrl == variableId) {
            setBannerImageUrl((java.lang.Object) variable);
        }
        else if (BR.showPigmentUpload == variableId) {
            setShowPigmentUpload((java.lang.Object) variable);
        }
        else if (BR.onPigmentReviewEventClick == variableId) {
            setOnPigmentReviewEventClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    
    /**
     * Stores the value without comparing it to the old one, so setting the same object again still
     * sets bit 0x1 and requests a rebind.
     */
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR runs under the lock so concurrent setters keep each other's bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.viewModel are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    
    /**
     * Bit 0x2; if setViewModel was also called before a rebind, the mask is 0x1 | 0x2 = 0x3.
     */
    public void setReviewActionViewModel(@Nullable java.lang.Object reviewActionViewModel) {
        this.mReviewActionViewModel = reviewActionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewActionViewModel);
        super.requestRebind();
    }

    
    /**
     * Bit 0x4; like every setter here, it notifies its own BR id and then calls
     * super.requestRebind.
     */
    public void setFirstPurchaseDealViewModel(@Nullable java.lang.Object firstPurchaseDealViewModel) {
        this.mFirstPurchaseDealViewModel = firstPurchaseDealViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstPurchaseDealViewModel);
        super.requestRebind();
    }

    
    /**
     * Bit 0x8; a null is stored as is and stays distinct from false.
     */
    public void setIsHeaderVisible(@Nullable java.lang.Boolean isHeaderVisible) {
        this.mIsHeaderVisible = isHeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isHeaderVisible);
        super.requestRebind();
    }

    
    /**
     * Bit 0x10; a null here stays null for getIsBottomBarVisible rather than becoming false.
     */
    public void setIsBottomBarVisible(@Nullable java.lang.Boolean isBottomBarVisible) {
        this.mIsBottomBarVisible = isBottomBarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBottomBarVisible);
        super.requestRebind();
    }

    
    /**
     * Bit 0x20; after setIsHeaderVisible and setIsOptionVisible the mask holds 0x8 | 0x20 = 0x28.
     */
    public void setIsOptionVisible(@Nullable java.lang.Boolean isOptionVisible) {
        this.mIsOptionVisible = isOptionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isOptionVisible);
        super.requestRebind();
    }

    
    /**
     * Bit 0x40; noticeText is held untyped, so any object can be stored.
     */
    public void setNoticeText(@Nullable java.lang.Object noticeText) {
        this.mNoticeText = noticeText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.noticeText);
        super.requestRebind();
    }

    
    /**
     * Bit 0x80; until the first rebind clears the mask, invalidateAll's 0x800 may still be set
     * alongside it.
     */
    public void setIsBannerVisible(@Nullable java.lang.Boolean isBannerVisible) {
        this.mIsBannerVisible = isBannerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isBannerVisible);
        super.requestRebind();
    }

    
    /**
     * Bit 0x100; bannerImageUrl is held as an Object, not a String.
     */
    public void setBannerImageUrl(@Nullable java.lang.Object bannerImageUrl) {
        this.mBannerImageUrl = bannerImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bannerImageUrl);
        super.requestRebind();
    }

    
    /**
     * Bit 0x200; showPigmentUpload is held as an Object, so setVariable applies no Boolean cast to
     * it.
     */
    public void setShowPigmentUpload(@Nullable java.lang.Object showPigmentUpload) {
        this.mShowPigmentUpload = showPigmentUpload;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.showPigmentUpload);
        super.requestRebind();
    }

    
    /**
     * Bit 0x400, the highest variable bit; the listener is only stored, and this class attaches it
     * to no view.
     */
    public void setOnPigmentReviewEventClick(@Nullable android.view.View.OnClickListener onPigmentReviewEventClick) {
        this.mOnPigmentReviewEventClick = onPigmentReviewEventClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onPigmentReviewEventClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local fields, so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the mask under the lock and applies no variable to any view; hasPendingBindings
        // then reports false until the next setter or invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Each getter returns the last stored value, or null if its setter was never called or was
     * given null.
     */
    @Nullable
    public java.lang.Object getViewModel() {
        return mViewModel;
    }
    @Nullable
    public java.lang.Object getReviewActionViewModel() {
        return mReviewActionViewModel;
    }
    @Nullable
    public java.lang.Object getFirstPurchaseDealViewModel() {
        return mFirstPurchaseDealViewModel;
    }
    @Nullable
    public java.lang.Boolean getIsHeaderVisible() {
        return mIsHeaderVisible;
    }
    @Nullable
    public java.lang.Boolean getIsBottomBarVisible() {
        return mIsBottomBarVisible;
    }
    @Nullable
    public java.lang.Boolean getIsOptionVisible() {
        return mIsOptionVisible;
    }
    @Nullable
    public java.lang.Object getNoticeText() {
        return mNoticeText;
    }
    @Nullable
    public java.lang.Boolean getIsBannerVisible() {
        return mIsBannerVisible;
    }
    @Nullable
    public java.lang.Object getBannerImageUrl() {
        return mBannerImageUrl;
    }
    @Nullable
    public java.lang.Object getShowPigmentUpload() {
        return mShowPigmentUpload;
    }
    @Nullable
    public android.view.View.OnClickListener getOnPigmentReviewEventClick() {
        return mOnPigmentReviewEventClick;
    }
    /**
     * Default-component form of the four-argument inflate.
     */
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_product_detail and builds this binding through ViewDataBinding,
        // attaching to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with no parent, the layout parameters on the XML root are ignored.
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, kr.co.dralero.valrazo.R.layout.activity_product_detail, null, false, component);
    }

    public static ActivityProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_product_detail root; the cast assumes the view was
        // inflated from that layout.
        return (ActivityProductDetailBinding) bind(component, view, kr.co.dralero.valrazo.R.layout.activity_product_detail);
    }
}
