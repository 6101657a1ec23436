/*
 * Holds the views of a review section and applies three values to them: a click listener, a list
 * of ReviewImageUrl and a list of Review. The constructor looks up every view by id, wraps the
 * review rows in small holder classes and marks everything dirty. Each setter stores its value,
 * sets its own dirty bit, notifies observers and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose bits were set. The nested
 * holders find their child views once, and bind shows or hides a row depending on whether it gets
 * a review.
 */
package app.productdetail.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.dralero.valrazo.BR;
import kr.co.dralero.valrazo.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewProductInfoView;
import mapper.ReviewImageUrl;
import review.Review;

/**
 * Binding of layout_content.xml (the product page's reviews, ReviewListFragment), a layout the data
 * binding mapper does not list: it is inflated and bound here directly. The first two of [reviews]
 * fill the older header/content rows (a row without a review is hidden); an empty
 * [reviewImageUrls] empties the photo strip; [moreButtonClickListener] is the header title's click.
 */
public class LayoutContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView reviewsCompose;
    @NonNull
    public final android.view.View headerMore;
    /**
     * Holder for the first content row; executeBindings passes it the review at index 0.
     */
    @NonNull
    public final ReviewContentRow layoutFirstReviewContent;
    @NonNull
    public final ReviewHeaderRow layoutFirstReviewHeader;
    /**
     * Holder for the second content row; executeBindings passes it the review at index 1.
     */
    @NonNull
    public final ReviewContentRow layoutSecondReviewContent;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView reviewSheet;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final ReviewHeaderRow layoutSecondReviewHeader;
    @NonNull
    public final android.view.View ggomInfo;
    @NonNull
    public final android.widget.Button writeButton;
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final TextView headerTitle;
    /**
     * Its adapter is set to null when the image list is null or empty.
     */
    @NonNull
    public final RecyclerView reviewImages;
    /**
     * Applied to headerTitle as its click listener, and passed through as is when null.
     */
    @Nullable
    protected android.view.View.OnClickListener mMoreButtonClickListener;
    @Nullable
    protected List<ReviewImageUrl> mReviewImageUrls;
    @Nullable
    protected List<Review> mReviews;

    /**
     * No included layouts; the constructor finds its views with findViewById instead of
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // one bit per variable, and the highest bit is set by invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each row id must be present in root, because the row holders call findViewById on the view
     * they are given.
     */
    public LayoutContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.reviewsCompose = root.findViewById(R.id.reviews_compose);
        this.headerMore = root.findViewById(R.id.header_more);
        this.layoutFirstReviewContent = new ReviewContentRow(root.findViewById(R.id.layout_first_review_content));
        this.layoutFirstReviewHeader = new ReviewHeaderRow(root.findViewById(R.id.layout_first_review_header));
        this.layoutSecondReviewContent = new ReviewContentRow(root.findViewById(R.id.layout_second_review_content));
        this.reviewSheet = root.findViewById(R.id.review_sheet);
        this.composeView = root.findViewById(R.id.compose_view);
        this.layoutSecondReviewHeader = new ReviewHeaderRow(root.findViewById(R.id.layout_second_review_header));
        this.ggomInfo = root.findViewById(R.id.ggom_info);
        this.writeButton = root.findViewById(R.id.write_button);
        this.headerView = root.findViewById(R.id.header_view);
        this.headerTitle = root.findViewById(R.id.header_title);
        this.reviewImages = root.findViewById(R.id.review_images);
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings sets the listener, checks the image list and
        // binds both rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three variable bits, and every mask in executeBindings includes
            // it, so a full invalidate reruns each branch.
            mDirtyFlags = 0x8L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Casts without checks: a value of the wrong type for a known id throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (BR.moreButtonClickListener == variableId) {
            setMoreButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.reviewImageUrls == variableId) {
            setReviewImageUrls((List<ReviewImageUrl>) variable);
        }
        else if (BR.reviews == variableId) {
            setReviews((List<Review>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMoreButtonClickListener(@Nullable android.view.View.OnClickListener moreButtonClickListener) {
        this.mMoreButtonClickListener = moreButtonClickListener;
        synchronized(this) {
            // Bit 0x1 belongs to the listener. It is set before requestRebind so that the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreButtonClickListener);
        super.requestRebind();
    }

    public void setReviewImageUrls(@Nullable List<ReviewImageUrl> reviewImageUrls) {
        this.mReviewImageUrls = reviewImageUrls;
        synchronized(this) {
            // Bit 0x2 belongs to the image list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewImageUrls);
        super.requestRebind();
    }

    public void setReviews(@Nullable List<Review> reviews) {
        this.mReviews = reviews;
        synchronized(this) {
            // Bit 0x4 belongs to the review list; one call rebinds all four rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviews);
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
            // Copies and clears the flags in one locked step. A setter that runs during binding
            // therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x9 is the listener bit 0x1 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            headerTitle.setOnClickListener(mMoreButtonClickListener);
        }
        // Mask 0xa is 0x2 plus 0x8. For example, after only setReviews the flags are 0x4, and 0x4
        // & 0xa is 0, so the image strip is left alone.
        if ((dirtyFlags & 0xaL) != 0 && (mReviewImageUrls == null || mReviewImageUrls.isEmpty())) {
            reviewImages.setAdapter(null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Index 0 and 1 become null when the list is null or too short. With one review, the
            // second header and content rows get null and are hidden. With five, reviews after the
            // second are not shown in these rows.
            Review first = mReviews != null && mReviews.size() > 0 ? mReviews.get(0) : null;
            Review second = mReviews != null && mReviews.size() > 1 ? mReviews.get(1) : null;
            layoutFirstReviewHeader.bind(first);
            layoutFirstReviewContent.bind(first);
            layoutSecondReviewHeader.bind(second);
            layoutSecondReviewContent.bind(second);
        }
    }

    @Nullable
    public android.view.View.OnClickListener getMoreButtonClickListener() {
        return mMoreButtonClickListener;
    }

    @Nullable
    public List<ReviewImageUrl> getReviewImageUrls() {
        return mReviewImageUrls;
    }

    @Nullable
    public List<Review> getReviews() {
        return mReviews;
    }

    @NonNull
    public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root gets the parent's layout params. It is
        // added to parent only when asked, before bind.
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
        // Uses DataBindingUtil's default component, which stays null unless one was set with
        // setDefaultComponent.
        return new LayoutContentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /** A review's header row: its product, like count, comment, scrap and menu buttons. */
    public static final class ReviewHeaderRow {
        @NonNull
        public final View root;
        @NonNull
        public final ReviewProductInfoView productInfo;
        @NonNull
        public final TextView reviewLike;
        @NonNull
        public final View reviewComment;
        @NonNull
        public final ReportButtonLayout reportButtonLayout;
        @NonNull
        public final View reviewMenu;

        /**
         * Looks up the header's children inside this row's view. The scrap button is reached
         * through the nested ReportButtonLayout.
         */
        ReviewHeaderRow(@NonNull View root) {
            this.root = root;
            this.productInfo = root.findViewById(R.id.product_info);
            this.reviewLike = root.findViewById(R.id.review_like);
            this.reviewComment = root.findViewById(R.id.review_comment);
            this.reportButtonLayout = new ReportButtonLayout(root.findViewById(R.id.report_button_layout));
            this.reviewMenu = root.findViewById(R.id.review_menu);
        }

        void bind(@Nullable Review review) {
            // Visibility is set before the null return, so a row without a review is hidden and
            // keeps whatever text it last had.
            root.setVisibility(review == null ? View.GONE : View.VISIBLE);
            if (review == null) return;
            productInfo.bind(review);
            // A null like count is shown as 0. The number is the format argument of the
            // review_like_count string.
            reviewLike.setText(root.getContext().getString(R.string.review_like_count, review.getLikeCount() == null ? 0 : review.getLikeCount()));
        }
    }

    /** The scrap button's box in a header row. */
    public static final class ReportButtonLayout {
        @NonNull
        public final View root;
        @NonNull
        public final View reviewScrap;

        ReportButtonLayout(@NonNull View root) {
            this.root = root;
            // Looks for the scrap button inside this box, not in the whole header row.
            this.reviewScrap = root.findViewById(R.id.review_scrap);
        }
    }

    /** A review's content row: its text, photos, like and comment buttons and detailed-review note. */
    public static final class ReviewContentRow {
        @NonNull
        public final View root;
        @NonNull
        public final TextView reviewContentBody;
        @NonNull
        public final RecyclerView reviewContentImageRecyclerView;
        @NonNull
        public final ReviewActions reviewActions;
        @NonNull
        public final GgomView reviewGgomView;

        ReviewContentRow(@NonNull View root) {
            this.root = root;
            this.reviewContentBody = root.findViewById(R.id.review_content_body);
            this.reviewContentImageRecyclerView = root.findViewById(R.id.review_content_image_recycler_view);
            this.reviewActions = new ReviewActions(root.findViewById(R.id.review_actions));
            this.reviewGgomView = new GgomView(root.findViewById(R.id.review_ggom_view));
        }

        void bind(@Nullable Review review) {
            // Visibility is set before the null return, so a row without a review is hidden while
            // its old text stays.
            root.setVisibility(review == null ? View.GONE : View.VISIBLE);
            if (review == null) return;
            reviewContentBody.setText(review.getGoodText());
            // The ggom view is shown only when getGgomInfoUrl is non-null.
            reviewGgomView.root.setVisibility(review.getGgomInfoUrl() == null ? View.GONE : View.VISIBLE);
        }
    }

    /** The like and comment buttons under a review. */
    public static final class ReviewActions {
        @NonNull
        public final View root;
        @NonNull
        public final View likeButton;
        @NonNull
        public final View commentButton;

        /**
         * Looks up both buttons inside the actions view, not inside the whole content row.
         */
        ReviewActions(@NonNull View root) {
            this.root = root;
            this.likeButton = root.findViewById(R.id.like_button);
            this.commentButton = root.findViewById(R.id.comment_button);
        }
    }

    /** The detailed (ggom) review note of a review. */
    public static final class GgomView {
        @NonNull
        public final View root;

        /**
         * Keeps only the root view, whose visibility ReviewContentRow.bind sets.
         */
        GgomView(@NonNull View root) {
            this.root = root;
        }
    }
}
