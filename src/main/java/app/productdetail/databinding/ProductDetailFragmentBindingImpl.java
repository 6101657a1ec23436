/*
 * Binds a product detail screen's layout to a set of plain variables and to LiveData and StateFlow
 * sources exposed by two view models, and forwards values into four included layout bindings.
 * Setters and observer callbacks OR a bit into mDirtyFlags and schedule a rebind. executeBindings
 * then takes and clears those bits, recomputes only the values whose input bits are set, and
 * re-points each observer registration by its local field id. Last, it applies visibility,
 * padding, text and list updates and runs the included bindings in the same pass. mDirtyFlags is
 * guarded by synchronized(this), and LiveData and StateFlow sources only reach the views once a
 * lifecycle owner has been set.
 */
package app.productdetail.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.BR;
import app.dimen;
import app.id;
import app.layout;
import bindings.PaddingBindingAdapters;
import bindings.ViewBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstDealViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailBindings;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailUiState;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp;
import kr.co.dralero.valrazo.presentation.util.ListBindings;
import pagestate.ProductDetailPageLoadState;
import product.Goods;
import product.ProductDetail;
import textbinding.TextBindings;
import textformat.TextMode;

/**
 * Every variable setter and observer callback maps to one low bit of mDirtyFlags, from 0x1 to
 * 0x400000, plus 0x800000 for a full invalidation. executeBindings also ORs higher bits, from
 * 0x1000000 to 0x20000000000, into its local copy to record intermediate true/false outcomes.
 * Later masks test those recorded bits, so steps that share a bit must stay in their current
 * order.
 */
public class ProductDetailFragmentBindingImpl extends ProductDetailFragmentBinding  {

    /**
     * Describes the included layouts. mapBindings uses it to create a child binding for each
     * include tag and place it at the given slot of the 45-entry bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, 24 through 44. mapBindings
     * can then fill those slots by id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 45 matches the array length passed to mapBindings below, so every slot index
        // used here and in sViewsWithIds must stay below 45.
        sIncludes = new IncludedLayouts(45);
        // The view at slot 0 holds one include, whose binding is stored at slot 23. The
        // constructor reads that slot as mLoadingInclude.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_product_detail"},
            new int[] {23},
            new int[] {layout.layout_loading_product_detail});
        // The view at slot 2 holds three includes, stored at slots 20, 21 and 22 in the order of
        // the name and layout arrays. Reordering one array without the others would pair a name
        // with the wrong layout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_promotion_stamp", "layout_food_type_info_section", "layout_info_pigment_review_upload"},
            new int[] {20, 21, 22},
            new int[] {layout.layout_promotion_stamp, layout.layout_food_type_info_section, layout.layout_info_pigment_review_upload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(id.compose_toolbar, 24);
        sViewsWithIds.put(id.vp_detail, 25);
        sViewsWithIds.put(id.abl_detail, 26);
        sViewsWithIds.put(id.compose_product_top_info, 27);
        sViewsWithIds.put(id.ll_related_goods, 28);
        sViewsWithIds.put(id.compose_product_detail_point_exchange_banner, 29);
        sViewsWithIds.put(id.fragment_product_action, 30);
        sViewsWithIds.put(id.compose_highlight_reviews, 31);
        sViewsWithIds.put(id.ll_additional_info, 32);
        sViewsWithIds.put(id.fragment_device_additional_info, 33);
        sViewsWithIds.put(id.fragment_tool_additional_info, 34);
        sViewsWithIds.put(id.compose_certifications, 35);
        sViewsWithIds.put(id.compose_brand_entry, 36);
        sViewsWithIds.put(id.fragment_first_deal_goods_guide, 37);
        sViewsWithIds.put(id.fragment_first_deal_other_goods_list, 38);
        sViewsWithIds.put(id.bottom_space, 39);
        sViewsWithIds.put(id.tab_detail, 40);
        sViewsWithIds.put(id.btn_scroll_to_top, 41);
        sViewsWithIds.put(id.compose_cta, 42);
        sViewsWithIds.put(id.btn_test, 43);
        sViewsWithIds.put(id.compose_layout_tooltip, 44);
    }
    // views
    @NonNull
    public final ConstraintLayout mConstraintTop;
    @NonNull
    public final ConstraintLayout mConstraintBottom;
    @Nullable
    public final LoadingProductDetailBinding mLoadingInclude;

    /**
     * Walks the inflated view tree once through mapBindings to collect views and include bindings
     * into a 45-slot array. It then hands that array to the main constructor, which casts each
     * slot to its field type.
     */
    public ProductDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose type does not match its cast fails here with a ClassCastException at
     * construction, before any binding runs.
     */
    public ProductDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 is the number of observable local fields, ids 0 to 10, which onFieldChange
        // dispatches. The casts after it fill the superclass's view and include fields in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (android.widget.Space) bindings[39]
            , (android.widget.ImageButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[36]
            , (androidx.compose.ui.platform.ComposeView) bindings[35]
            , (androidx.compose.ui.platform.ComposeView) bindings[42]
            , (androidx.compose.ui.platform.ComposeView) bindings[31]
            , (kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout) bindings[44]
            , (androidx.compose.ui.platform.ComposeView) bindings[29]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (PromotionStampLayoutBinding) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[33]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[37]
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[34]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (kr.co.dralero.valrazo.presentation.view.ValraZoIndicator) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (ProductDetailLoadingState) bindings[22]
            , (ProductDetailFlowHolder) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Binding tags were only needed while mapBindings located the views, so each bound view
        // has its tag cleared here. setContainedBinding calls in between link the include bindings
        // to this one as their parent.
        this.mDetailLayout.setTag(null);
        this.mDetailFooter.setTag(null);
        this.mStatusSpace.setTag(null);
        this.mDetailList.setTag(null);
        setContainedBinding(this.mPromotionStampInclude);
        this.mReviewsContainer.setTag(null);
        this.mTopInfoContainer.setTag(null);
        this.mTopInfoBrandView.setTag(null);
        this.mTopInfoNameView.setTag(null);
        this.mCtaContainer.setTag(null);
        this.mDeliveryContainer.setTag(null);
        this.mGoodsListContainer.setTag(null);
        this.mHolderContainer.setTag(null);
        this.mAdditionalInfoContainer.setTag(null);
        this.mTitleView.setTag(null);
        setContainedBinding(this.mFoodTypeInfoInclude);
        setContainedBinding(this.mPigmentReviewUploadInclude);
        // Slots 0 and 2 are the two views that host the includes. They are kept in this class's
        // own fields rather than in the superclass.
        this.mConstraintTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mConstraintTop.setTag(null);
        this.mConstraintBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mConstraintBottom.setTag(null);
        this.mLoadingInclude = (LoadingProductDetailBinding) bindings[23];
        setContainedBinding(this.mLoadingInclude);
        this.mBottomBarContainer.setTag(null);
        this.mBottomTitleView.setTag(null);
        this.mHolderTabView.setTag(null);
        this.mFirstDealContainer.setTag(null);
        // Attaches this binding to the root view, then invalidateAll replaces the all-ones start
        // value of mDirtyFlags with the full-invalidation bit and schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        mLoadingInclude.invalidateAll();
        mPromotionStampInclude.invalidateAll();
        mFoodTypeInfoInclude.invalidateAll();
        mPigmentReviewUploadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        if (mPromotionStampInclude.hasPendingBindings()) {
            return true;
        }
        if (mFoodTypeInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (mPigmentReviewUploadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productName == variableId) {
            setProductName((String) variable);
        }
        else if (BR.showPriceFlag == variableId) {
            setShowPriceFlag((Boolean) variable);
        }
        else if (BR.showOptionFlag == variableId) {
            setShowOptionFlag((Boolean) variable);
        }
        else if (BR.deliveryAvailable == variableId) {
            setDeliveryAvailable((Boolean) variable);
        }
        else if (BR.onTopClickListener == variableId) {
            setOnTopClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.productBrandName == variableId) {
            setProductBrandName((String) variable);
        }
        else if (BR.firstDealFlag == variableId) {
            setFirstDealFlag((Boolean) variable);
        }
        else if (BR.certificationFlag == variableId) {
            setCertificationFlag((Boolean) variable);
        }
        else if (BR.productDetailUiState == variableId) {
            setProductDetailUiState((ProductDetailUiState) variable);
        }
        else if (BR.pointBannerFlag == variableId) {
            setPointBannerFlag((Boolean) variable);
        }
        else if (BR.firstDealViewModel == variableId) {
            setFirstDealViewModel((FirstDealViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingInclude.setLifecycleOwner(lifecycleOwner);
        mPromotionStampInclude.setLifecycleOwner(lifecycleOwner);
        mFoodTypeInfoInclude.setLifecycleOwner(lifecycleOwner);
        mPigmentReviewUploadInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ProductDetailLoadingState) object, fieldId);
            case 1 :
                return onChangeProductLiveData((LiveData<ProductDetail>) object, fieldId);
            case 2 :
                return onChangeTabState((LiveData<ProductDetailPageLoadState>) object, fieldId);
            case 3 :
                return onChangeStateFlow((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeHolderState((ProductDetailFlowHolder) object, fieldId);
            case 5 :
                return onChangeLifecycleFlagA((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeFirstDealLiveData((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelState((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeBannerLiveData((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangePromotionStamp((PromotionStampLayoutBinding) object, fieldId);
            case 10 :
                return onChangeReviewsFlow((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below follows one pattern. Only a whole-object change, BR._all, which
     * is how LiveData and StateFlow changes arrive, ORs that source's bit under the lock. Any
     * other field id is ignored and returns false, so no rebind is scheduled.
     */
    public final boolean onChangeLoadingState(ProductDetailLoadingState LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the largest group of masks in executeBindings: the product detail, goods,
     * padding and most visibility results.
     */
    public final boolean onChangeProductLiveData(LiveData<ProductDetail> ProductLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the page item check that controls mHolderTabView.
     */
    public final boolean onChangeTabState(LiveData<ProductDetailPageLoadState> TabState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the reviews StateFlow registered under id 3 and re-evaluates
     * mReviewsContainer.
     */
    public final boolean onChangeStateFlow(StateFlow<Boolean> StateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHolderState(ProductDetailFlowHolder HolderState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the loading LiveData registered under id 5, which drives notLoading and
     * the visibility of mDetailLayout and mDetailFooter.
     */
    private boolean onChangeLifecycleFlagA(LiveData<Boolean> LifecycleFlagA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstDealLiveData(LiveData<Boolean> FirstDealLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(LiveData<Boolean> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerLiveData(LiveData<Boolean> BannerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePromotionStamp(PromotionStampLayoutBinding PromotionStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to the status space StateFlow registered under id 10.
     */
    public final boolean onChangeReviewsFlow(StateFlow<Boolean> ReviewsFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the other setters, this one neither marks a dirty bit nor notifies or rebinds, and
     * executeBindings does not read this field.
     */
    public void setDeliveryAvailable(@Nullable Boolean DeliveryAvailable) {
        this.mDeliveryAvailable = DeliveryAvailable;
    }
    @Override
    public void setFirstDealViewModel(@Nullable FirstDealViewModel FirstDealViewModel) {
        this.mFirstDealViewModel = FirstDealViewModel;
        synchronized(this) {
            // Bit 0x200000 re-points the reviews and status space StateFlow registrations to the
            // new view model's flows.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.firstDealViewModel);
        super.requestRebind();
    }
    @Override
    public void setFirstDealFlag(@Nullable Boolean FirstDealFlag) {
        this.mFirstDealFlag = FirstDealFlag;
        synchronized(this) {
            // Bit 0x20000 reaches the firstDeal chain only through masks 0xc21002 and 0xd21002,
            // which decide the bottom bar and food type section visibility.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.firstDealFlag);
        super.requestRebind();
    }
    @Override
    public void setShowOptionFlag(@Nullable Boolean ShowOptionFlag) {
        this.mShowOptionFlag = ShowOptionFlag;
        synchronized(this) {
            // Bit 0x2000 is part of mask 0xc02002, which governs ctaVisible.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.showOptionFlag);
        super.requestRebind();
    }
    @Override
    public void setShowPriceFlag(@Nullable Boolean ShowPriceFlag) {
        this.mShowPriceFlag = ShowPriceFlag;
        synchronized(this) {
            // Bit 0x1000 is in masks 0xc21002 and 0xd21002, so a price flag change re-evaluates
            // both the bottom bar and the food type section.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.showPriceFlag);
        super.requestRebind();
    }
    @Override
    public void setOnTopClickListener(@Nullable android.view.View.OnClickListener OnTopClickListener) {
        this.mOnTopClickListener = OnTopClickListener;
        synchronized(this) {
            // Bit 0x8000 is tested with 0x800000 as mask 0x808000 before the listener is forwarded
            // to mFoodTypeInfoInclude.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.onTopClickListener);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }
    @Override
    public void setPointBannerFlag(@Nullable java.lang.Boolean PointBannerFlag) {
        this.mPointBannerFlag = PointBannerFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.pointBannerFlag);
        super.requestRebind();
    }
    @Override
    public void setProductBrandName(@Nullable java.lang.String ProductBrandName) {
        this.mProductBrandName = ProductBrandName;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.productBrandName);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during the rest of
        // this method marks bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a setter racing with this pass cannot change a
        // value between two of its uses.
        java.lang.String productName = mProductName;
        java.lang.Boolean showPriceFlag = mShowPriceFlag;
        java.lang.Boolean showOptionFlag = mShowOptionFlag;
        android.view.View.OnClickListener onTopClickListener = mOnTopClickListener;
        java.lang.String productBrandName = mProductBrandName;
        java.lang.Boolean firstDealFlag = mFirstDealFlag;
        java.lang.Boolean certificationFlag = mCertificationFlag;
        ProductDetailUiState productDetailUiState = mProductDetailUiState;
        java.lang.Boolean pointBannerFlag = mPointBannerFlag;
        FirstDealViewModel firstDealViewModel = mFirstDealViewModel;
        ProductDetailViewModel viewModel = mViewModel;
        boolean foodTypeInfoFallback = false;

        boolean certificationVisible;
        // Mask 0x840000 is certificationFlag or a full invalidation. safeUnbox turns a null
        // Boolean into false, so an unset flag hides both title views.
        if ((dirtyFlags & 0x840000L) != 0L) {
            certificationVisible = safeUnbox(certificationFlag);
        } else {
            certificationVisible = false;
        }
        boolean hasPageItems;
        // Mask 0x880004 fires on a new ui state, a change in its page load LiveData, or a full
        // invalidation. Passing the current LiveData, or null, to registration id 2 moves the
        // observer to it and drops the previous one.
        if ((dirtyFlags & 0x880004L) != 0L) {
            LiveData pageLoadStateLiveData;
            if (productDetailUiState != null) {
                pageLoadStateLiveData = productDetailUiState.getPageLoadState();
            } else {
                pageLoadStateLiveData = null;
            }
            updateLiveDataRegistration(2, pageLoadStateLiveData);
            ProductDetailPageLoadState pageLoadState;
            if (pageLoadStateLiveData != null) {
                pageLoadState = (ProductDetailPageLoadState) pageLoadStateLiveData.getValue();
            } else {
                pageLoadState = null;
            }
            List pageItems;
            if (pageLoadState != null) {
                pageItems = pageLoadState.getItems();
            } else {
                pageItems = null;
            }
            // A null item list counts as having items, while an empty list does not. For example,
            // null gives !(false), which is true. An empty list gives !(true), which is false, and
            // three items give !(false), which is true.
            hasPageItems = !(pageItems != null ? pageItems.isEmpty() : false);
        } else {
            hasPageItems = false;
        }
        // pointBanner is recorded as derived bit 0x20000000 when true or 0x10000000 when false.
        // The 0x20000000 bit is one of the triggers of the second product pass, mask 0x80a0000000.
        long pointBannerDirty = dirtyFlags & 0xd21002L;
        boolean pointBanner;
        if (pointBannerDirty != 0L) {
            pointBanner = safeUnbox(pointBannerFlag);
            if (pointBannerDirty != 0L) {
                dirtyFlags |= pointBanner ? 536870912L : 268435456L;
            }
        } else {
            pointBanner = false;
        }
        boolean reviewsVisible;
        boolean statusSpaceVisible;
        // Both values come from StateFlows on the first deal view model. They are registered under
        // ids 3 and 10 so later emissions set bits 0x8 and 0x400. A null view model unregisters
        // them and reads as false.
        if ((dirtyFlags & 0xa00408L) != 0L) {
            if ((dirtyFlags & 0xa00008L) != 0L) {
                StateFlow reviewsFlow;
                if (firstDealViewModel != null) {
                    reviewsFlow = firstDealViewModel.getReviewsVisible();
                } else {
                    reviewsFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, reviewsFlow);
                reviewsVisible = safeUnbox(reviewsFlow != null ? (Boolean) reviewsFlow.getValue() : null);
            } else {
                reviewsVisible = false;
            }
            if ((dirtyFlags & 0xa00400L) != 0L) {
                StateFlow statusSpaceFlow;
                if (firstDealViewModel != null) {
                    statusSpaceFlow = firstDealViewModel.getStatusSpaceVisible();
                } else {
                    statusSpaceFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, statusSpaceFlow);
                statusSpaceVisible = safeUnbox(statusSpaceFlow != null ? (Boolean) statusSpaceFlow.getValue() : null);
            } else {
                statusSpaceVisible = false;
            }
        } else {
            reviewsVisible = false;
            statusSpaceVisible = false;
        }
        // These locals are filled by the block below, or set to false and null when none of its
        // inputs changed, so the view-update blocks never read an unassigned value.
        float bottomPadding = 0.0F;
        LiveData productDetailLiveData;
        boolean notLoading;
        boolean hasMultipleAdditionalItems;
        boolean detailListVisible;
        ProductDetail productDetail;
        boolean goodsListVisible;
        boolean promotionStampVisible;
        String stampText;
        boolean sectionEnabled;
        List detailItems;
        Goods goods;
        List additionalItems;
        boolean goodsHidden;
        boolean holderVisible;
        boolean goodsShown;
        // The outer mask 0xc231e2 covers the view model, the product LiveData, the loading, goods
        // list, promotion stamp and holder LiveData, the option, price and first deal flags, and a
        // full invalidation.
        if ((dirtyFlags & 0xc231e2L) != 0L) {
            // Follows view model, then product LiveData registered under id 1, then ProductDetail,
            // then Goods. Each null link turns everything after it into null or false.
            if ((dirtyFlags & 0xc23002L) != 0L) {
                if (viewModel != null) {
                    productDetailLiveData = viewModel.getProductDetailLiveData();
                } else {
                    productDetailLiveData = null;
                }
                updateLiveDataRegistration(1, productDetailLiveData);
                if (productDetailLiveData != null) {
                    productDetail = (ProductDetail) productDetailLiveData.getValue();
                } else {
                    productDetail = null;
                }
                if (productDetail != null) {
                    goods = productDetail.getGoods();
                } else {
                    goods = null;
                }
                // Stamp text and detail items only depend on the product chain, so the narrower
                // mask 0xc00002 skips them when only a flag changed.
                if ((dirtyFlags & 0xc00002L) != 0L) {
                    PromotionStamp stamp;
                    if (goods != null) {
                        stamp = goods.getPromotionStamp();
                        detailItems = goods.getDetailItems();
                    } else {
                        stamp = null;
                        detailItems = null;
                    }
                    if (stamp != null) {
                        stampText = stamp.getText();
                    } else {
                        stampText = null;
                    }
                } else {
                    stampText = null;
                    detailItems = null;
                }
                if (goods != null) {
                    goodsHidden = goods.isGoodsHidden();
                } else {
                    goodsHidden = false;
                }
                // A missing Goods counts as not hidden. With no product loaded, goodsHidden is
                // false and goodsShown is true.
                goodsShown = !goodsHidden;
                // Records goodsShown for the CTA mask group as 0x8000000 when true or 0x4000000
                // when false. The 0x8000000 bit later decides whether showOptionFlag is read at
                // all.
                if ((dirtyFlags & 0xc02002L) != 0L) {
                    if (goodsShown) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Records the same result for the price and first deal mask group as 0x200000000
                // when true or 0x100000000 when false. The 0x200000000 bit later enables reading
                // firstDealFlag.
                if ((dirtyFlags & 0xc21002L) != 0L) {
                    if (goodsShown) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Product-level values are only recomputed when the product data, view model or
                // full invalidation bits are set. A null ProductDetail gives false for every flag
                // and a null additional item list.
                long productDetailDirty = dirtyFlags & 0xc00002L;
                if (productDetailDirty != 0L) {
                    boolean negativeBottomPadding;
                    if (productDetail != null) {
                        sectionEnabled = productDetail.isSectionEnabled();
                        detailListVisible = productDetail.isDetailListVisible();
                        additionalItems = productDetail.getAdditionalItems();
                        negativeBottomPadding = productDetail.isBottomPaddingNegative();
                    } else {
                        sectionEnabled = false;
                        detailListVisible = false;
                        negativeBottomPadding = false;
                        additionalItems = null;
                    }
                    if (productDetailDirty != 0L) {
                        // Records detailListVisible as 0x8000000000 when true or 0x4000000000 when
                        // false. The true bit is one trigger of the second product pass.
                        dirtyFlags |= detailListVisible ? 549755813888L : 274877906944L;
                    }
                    if ((dirtyFlags & 0xc00002L) != 0L) {
                        dirtyFlags |= negativeBottomPadding ? 34359738368L : 17179869184L;
                    }
                    int additionalItemCount;
                    if (additionalItems != null) {
                        additionalItemCount = additionalItems.size();
                    } else {
                        additionalItemCount = 0;
                    }
                    // getDimension returns the chosen dimension resource in pixels as a float,
                    // resolved against the detail layout's own resources, and the result becomes
                    // its bottom padding below.
                    Resources resources;
                    int paddingDimenId;
                    if (negativeBottomPadding) {
                        resources = mDetailLayout.getResources();
                        paddingDimenId = dimen.dp_minus_24;
                    } else {
                        resources = mDetailLayout.getResources();
                        paddingDimenId = dimen.dp_0;
                    }
                    bottomPadding = resources.getDimension(paddingDimenId);
                    // A null list counts as zero items. With one item the additional info
                    // container stays hidden, and two or more show it.
                    hasMultipleAdditionalItems = additionalItemCount > 1;
                } else {
                    hasMultipleAdditionalItems = false;
                    detailListVisible = false;
                    additionalItems = null;
                    sectionEnabled = false;
                }
            } else {
                // None of the product inputs changed, so every product-derived value falls back to
                // false or null.
                hasMultipleAdditionalItems = false;
                sectionEnabled = false;
                goodsHidden = false;
                goodsShown = false;
                detailListVisible = false;
                productDetailLiveData = null;
                goods = null;
                stampText = null;
                detailItems = null;
                productDetail = null;
                additionalItems = null;
            }
            // Loading LiveData is registered under id 5. A null view model or null value unboxes
            // to false, so notLoading becomes true. The result is recorded as 0x80000000 when not
            // loading or 0x40000000 otherwise.
            long loadingDirty = dirtyFlags & 0xc00022L;
            if (loadingDirty != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(5, loadingLiveData);
                notLoading = !safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingDirty != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                notLoading = false;
            }
            // The goods list, promotion stamp and holder LiveData are registered under ids 6, 7
            // and 8. Each unboxes null to false, so a missing view model or value hides its
            // container.
            if ((dirtyFlags & 0xc00040L) != 0L) {
                LiveData goodsListLiveData;
                if (viewModel != null) {
                    goodsListLiveData = viewModel.getGoodsListVisible();
                } else {
                    goodsListLiveData = null;
                }
                updateLiveDataRegistration(6, goodsListLiveData);
                goodsListVisible = safeUnbox(goodsListLiveData != null ? (Boolean) goodsListLiveData.getValue() : null);
            } else {
                goodsListVisible = false;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                LiveData promotionStampLiveData;
                if (viewModel != null) {
                    promotionStampLiveData = viewModel.getPromotionStampVisible();
                } else {
                    promotionStampLiveData = null;
                }
                updateLiveDataRegistration(7, promotionStampLiveData);
                promotionStampVisible = safeUnbox(promotionStampLiveData != null ? (Boolean) promotionStampLiveData.getValue() : null);
            } else {
                promotionStampVisible = false;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                LiveData holderLiveData;
                if (viewModel != null) {
                    holderLiveData = viewModel.getHolderVisible();
                } else {
                    holderLiveData = null;
                }
                updateLiveDataRegistration(8, holderLiveData);
                holderVisible = safeUnbox(holderLiveData != null ? (Boolean) holderLiveData.getValue() : null);
            } else {
                holderVisible = false;
            }
        } else {
            detailListVisible = false;
            sectionEnabled = false;
            hasMultipleAdditionalItems = false;
            holderVisible = false;
            goodsListVisible = false;
            goodsHidden = false;
            goodsShown = false;
            notLoading = false;
            promotionStampVisible = false;
            bottomPadding = 0.0F;
            stampText = null;
            detailItems = null;
            goods = null;
            productDetail = null;
            productDetailLiveData = null;
            additionalItems = null;
        }
        boolean detailVisible;
        // A second product pass runs when the recorded bits show detail list visible, not loading,
        // or point banner on. It re-reads the product LiveData from the current view model, or
        // keeps the earlier one when the view model is null, and keeps the earlier productDetail
        // if no LiveData is found.
        if ((dirtyFlags & 0x80a0000000L) != 0L) {
            LiveData currentProductDetailLiveData = viewModel != null ? viewModel.getProductDetailLiveData() : productDetailLiveData;
            updateLiveDataRegistration(1, currentProductDetailLiveData);
            if (currentProductDetailLiveData != null) {
                productDetail = (ProductDetail) currentProductDetailLiveData.getValue();
            }
            // goodsShown and its two derived bit pairs are recomputed from the freshly read Goods.
            // When Goods is null, the earlier goodsHidden value is kept instead of defaulting.
            if ((dirtyFlags & 0x8020000000L) != 0L) {
                if (productDetail != null) {
                    goods = productDetail.getGoods();
                }
                boolean currentGoodsHidden = goods != null ? goods.isGoodsHidden() : goodsHidden;
                detailVisible = true;
                goodsShown = !currentGoodsHidden;
                if ((dirtyFlags & 0xc02002L) != 0L) {
                    if (goodsShown) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc21002L) != 0L) {
                    if (goodsShown) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                detailVisible = true;
            }
            // detailVisible survives only if the not-loading bit 0x80000000 was recorded and a
            // ProductDetail exists. For example, a product loaded while loading is still true
            // hides the detail layout and footer.
            if ((dirtyFlags & 0x80000000L) == 0L || productDetail == null) {
                detailVisible = false;
            }
        } else {
            detailVisible = false;
        }
        // pointBannerGoodsShown is pointBanner and goodsShown together. It is recorded as
        // 0x2000000000 when true or 0x1000000000 when false, and the true bit is one of the two
        // triggers for reading firstDealFlag.
        long pointBannerGoodsDirty = dirtyFlags & 0xd21002L;
        boolean pointBannerGoodsShown;
        if (pointBannerGoodsDirty != 0L) {
            if (pointBanner) {
                pointBannerGoodsShown = goodsShown;
            } else {
                pointBannerGoodsShown = false;
            }
            if (pointBannerGoodsDirty != 0L) {
                dirtyFlags |= pointBannerGoodsShown ? 137438953472L : 68719476736L;
            }
        } else {
            pointBannerGoodsShown = false;
        }
        // The loading mask must also be dirty and notLoading true, so outside a loading
        // re-evaluation detailVisible stays false and the layout and footer are not written at
        // all.
        if ((dirtyFlags & 0xc00022L) == 0L || !notLoading) {
            detailVisible = false;
        }
        boolean detailListShown;
        // The detail list and the name view need both detailListVisible and goodsShown, while the
        // brand view follows detailListVisible alone. With the list enabled but goods hidden, only
        // the brand view shows.
        if ((dirtyFlags & 0xc00002L) != 0L) {
            detailListShown = detailListVisible ? goodsShown : false;
        } else {
            detailListShown = false;
        }
        // showOptionFlag is only read when goodsShown was recorded true. The check after it also
        // forces false outside the CTA mask or when goods are hidden, so hidden goods always hide
        // the CTA container.
        boolean ctaVisible = (dirtyFlags & 0x8000000L) != 0L ? safeUnbox(showOptionFlag) : false;
        boolean firstDeal;
        // firstDealFlag is read if either the goodsShown bit 0x200000000 or the point banner bit
        // 0x2000000000 is set. Otherwise it stays false.
        if ((dirtyFlags & 0x2200000000L) != 0L) {
            firstDeal = safeUnbox(firstDealFlag);
        } else {
            firstDeal = false;
        }
        if ((dirtyFlags & 0xc02002L) == 0L || !goodsShown) {
            ctaVisible = false;
        }
        // goodsShownFirstDeal is goodsShown and firstDeal together, recorded as 0x2000000 when
        // true or 0x1000000 when false. It decides the bottom bar below.
        long goodsFirstDealDirty = dirtyFlags & 0xc21002L;
        boolean goodsShownFirstDeal;
        if (goodsFirstDealDirty != 0L) {
            if (goodsShown) {
                goodsShownFirstDeal = firstDeal;
            } else {
                goodsShownFirstDeal = false;
            }
            if (goodsFirstDealDirty != 0L) {
                dirtyFlags |= goodsShownFirstDeal ? 33554432L : 16777216L;
            }
        } else {
            goodsShownFirstDeal = false;
        }
        // firstDeal is narrowed here to also require point banner and shown goods. The result is
        // recorded as 0x20000000000 when true or 0x10000000000 when false, and that bit gates
        // hidePrice.
        long foodTypeFirstDealDirty = dirtyFlags & 0xd21002L;
        if (foodTypeFirstDealDirty != 0L) {
            if (!pointBannerGoodsShown) {
                firstDeal = false;
            }
            if (foodTypeFirstDealDirty != 0L) {
                if (firstDeal) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            firstDeal = false;
        }
        boolean showPrice;
        boolean hidePrice;
        // showPriceFlag is read if either recorded first deal bit is set. hidePrice is its
        // negation, but only when the narrowed first deal bit is set, and false otherwise.
        if ((dirtyFlags & 0x20002000000L) != 0L) {
            showPrice = safeUnbox(showPriceFlag);
            hidePrice = (dirtyFlags & 0x20000000000L) != 0L ? !showPrice : false;
        } else {
            showPrice = false;
            hidePrice = false;
        }
        // The bottom bar needs the first deal, shown goods and price flag together. For example,
        // first deal true, goods shown and price false keep the bar hidden.
        long bottomBarDirty = dirtyFlags & 0xc21002L;
        if (bottomBarDirty == 0L || !goodsShownFirstDeal) {
            showPrice = false;
        }
        long foodTypeInfoDirty = dirtyFlags & 0xd21002L;
        // The food type section needs a first deal with the point banner on, shown goods and the
        // price flag off. For example, banner true, goods shown, first deal true and price false
        // give hidePrice true and show it, while price true shows the bottom bar instead.
        boolean foodTypeInfoVisible = foodTypeInfoDirty != 0L && firstDeal ? hidePrice : foodTypeInfoFallback;
        // Applies every product-derived value in one block, so these views only change when the
        // product data, view model or full invalidation bits are set.
        if ((dirtyFlags & 0xc00002L) != 0L) {
            PaddingBindingAdapters.setBottomPadding(this.mDetailLayout, bottomPadding);
            ViewBindingAdapters.setVisibility(this.mDetailList, detailListShown);
            ListBindings.bindList(this.mDetailList, detailItems, null, null);
            this.mPromotionStampInclude.setSectionEnabled(sectionEnabled);
            ViewBindingAdapters.setVisibility(this.mTopInfoContainer, goodsShown);
            ViewBindingAdapters.setVisibility(this.mTopInfoBrandView, detailListVisible);
            ViewBindingAdapters.setVisibility(this.mTopInfoNameView, detailListShown);
            ViewBindingAdapters.setVisibility(this.mDeliveryContainer, goodsShown);
            ViewBindingAdapters.setVisibility(this.mAdditionalInfoContainer, hasMultipleAdditionalItems);
            this.mLoadingInclude.setStampText(stampText);
            ProductDetailBindings.setAdditionalItems(this.mFirstDealContainer, additionalItems);
        }
        // The detail layout and footer share detailVisible, which already requires not loading and
        // a loaded product.
        if ((dirtyFlags & 0xc00022L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mDetailLayout, detailVisible);
            ViewBindingAdapters.setVisibility(this.mDetailFooter, detailVisible);
        }
        if ((dirtyFlags & 0xa00400L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mStatusSpace, statusSpaceVisible);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mPromotionStampInclude.getRoot(), promotionStampVisible);
        }
        if ((dirtyFlags & 0xa00008L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mReviewsContainer, reviewsVisible);
        }
        if ((dirtyFlags & 0xc02002L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mCtaContainer, ctaVisible);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mGoodsListContainer, goodsListVisible);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mHolderContainer, holderVisible);
        }
        if ((dirtyFlags & 0x840000L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mTitleView, certificationVisible);
            ViewBindingAdapters.setVisibility(this.mBottomTitleView, certificationVisible);
        }
        // The brand name is set as-is on mTitleView with TextMode.ORIGINAL whenever
        // productBrandName changes or on a full invalidation.
        if ((0x810000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.mTitleView, productBrandName, TextMode.ORIGINAL);
        }
        if ((0x808000L & dirtyFlags) != 0L) {
            this.mFoodTypeInfoInclude.setOnTopClickListener(onTopClickListener);
        }
        if ((0x800800L & dirtyFlags) != 0L) {
            this.mFoodTypeInfoInclude.setProductName(productName);
        }
        if (foodTypeInfoDirty != 0L) {
            ViewBindingAdapters.setVisibility(this.mFoodTypeInfoInclude.getRoot(), foodTypeInfoVisible);
        }
        // The pigment review include receives the view model on a full invalidation or a new view
        // model, and its own executeBindings then reads from it.
        if ((0xc00000L & dirtyFlags) != 0L) {
            this.mPigmentReviewUploadInclude.setViewModel(viewModel);
        }
        // Only a full invalidation sets this, and the loading include always receives TRUE,
        // whatever the first deal flag holds.
        if ((0x800000L & dirtyFlags) != 0L) {
            this.mLoadingInclude.setFirstDealFlag(Boolean.TRUE);
        }
        if (bottomBarDirty != 0L) {
            ViewBindingAdapters.setVisibility(this.mBottomBarContainer, showPrice);
        }
        if ((dirtyFlags & 0x880004L) != 0L) {
            ViewBindingAdapters.setVisibility(this.mHolderTabView, hasPageItems);
        }
        // Each include's pending bindings are executed now, after its variables were set above, so
        // parent and children are drawn in the same frame.
        executeBindingsOn(mLoadingInclude);
        executeBindingsOn(mPromotionStampInclude);
        executeBindingsOn(mFoodTypeInfoInclude);
        executeBindingsOn(mPigmentReviewUploadInclude);
    }
    @Override
    public void setCertificationFlag(@Nullable Boolean CertificationFlag) {
        this.mCertificationFlag = CertificationFlag;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.certificationFlag);
        super.requestRebind();
    }
    @Override
    public void setProductDetailUiState(@Nullable ProductDetailUiState ProductDetailUiState) {
        this.mProductDetailUiState = ProductDetailUiState;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.productDetailUiState);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 appears in almost every mask, so a new view model re-registers each of its
     * LiveData sources and re-evaluates nearly every view.
     */
    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // dirty flag; bit 0x800000L is set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
