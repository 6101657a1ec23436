package kr.co.dralero.valrazo.presentation.review

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.intent.IngredientNavigator
import app.intent.SampleNavigator
import app.intent.SearchIntentFactory
import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.data.review.ReviewSession
import kr.co.dralero.valrazo.data.review.ReviewStore
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.util.FollowManager
import kr.co.dralero.valrazo.presentation.util.setupBackNavigation
import product.dto.ReviewUiModel
import resource.ResourceUtil
import review.ReviewImage
import user.User

// What the other user's reviews screen (OtherUserReviewActivity) calls in the forms it calls them:
// its toolbar, the review view model's lists and actions, and the screens its rows open (through
// the component's intent factories; the review writers' forms are the review tab's, in
// reviewList/ReviewListNavigation.kt).

internal fun LayoutCustomToolbarWrapperBindingImpl.setNavigationIcon() = setupBackNavigation()

internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(@StringRes title: Int) {
    toolbar.setTitle(title)
}

/** An icon action at the right end of the toolbar; [onClick] runs when it is tapped. */
internal fun LayoutCustomToolbarWrapperBindingImpl.addAction(action: LayoutCustomToolbarWrapperBindingImpl.ToolbarAction, onClick: () -> Unit) {
    val item = when (action) {
        LayoutCustomToolbarWrapperBindingImpl.ToolbarAction.MORE -> toolbar.menu.add(R.string.other_user_block).setIcon(R.drawable.ic_more)
    }
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    item.setOnMenuItemClickListener { onClick(); true }
}

/** The user's nickname ([User.nickName]). */
internal val User.nickname: String?
    get() = nickName

/** How many reviews the last product review page held. */
internal val ReviewViewModel.selectedReviewCount: Int
    get() = getSelectedReviewCount()

internal val ReviewViewModel.isFeatureEnabled: Boolean
    get() = isFeatureEnabled()

/** Deletes the review [reviewId]; the review lists are fetched again when they come back. */
internal fun ReviewViewModel.deleteReview(reviewId: Int) =
    deleteReview(reviewId) { result -> if (result.isSuccess) ReviewSession.markChanged() }

internal fun ReviewViewModel.accuseReviewOptions(): LiveData<ResourceUtil<List<Any>>> = observeAccuseReviewOptions()

/** Reports the review [reviewId] for the reason at [reasonIndex] of the report options. */
internal fun ReviewViewModel.accuseReview(reviewId: Int, reasonIndex: Int): LiveData<ResourceUtil<Boolean>> =
    accuseComment(reviewId, reasonIndex.toString())

/** Follows [otherUserId]; success once the server took it (the view model emits false then: no follow left to undo). */
internal fun ReviewViewModel.followUser(followManager: FollowManager, otherUserId: String): LiveData<ResourceUtil<Boolean>> =
    observeFollowingState(followManager, otherUserId).map { failed ->
        if (failed) ResourceUtil.ResultFactory.failure(IllegalStateException("follow of $otherUserId not saved"))
        else ResourceUtil.ResultFactory.success(true).also { followManager.setFlag(otherUserId, true) }
    }

/** Stops following [otherUserId]; success once the server removed the follow. */
internal fun ReviewViewModel.unfollowUser(followManager: FollowManager, otherUserId: String): LiveData<ResourceUtil<Boolean>> =
    observeUserFollowing(followManager, otherUserId).map { stillFollowing ->
        if (stillFollowing) ResourceUtil.ResultFactory.failure(IllegalStateException("follow of $otherUserId not removed"))
        else ResourceUtil.ResultFactory.success(false).also { followManager.setFlag(otherUserId, false) }
    }

/** The page's reviews. */
internal val List<ReviewUiModel>.reviews: List<ReviewUiModel>
    get() = this

/** The total of the user's reviews the server gave with the page (null when it gave none). */
internal val List<ReviewUiModel>.count: ReviewStore.ListCount?
    get() = ReviewStore.listCount()

/** The page's reviews as the rows show them. */
internal fun ReviewUiModel.Companion.toUiModels(items: List<ReviewUiModel>): List<ReviewUiModel> = items

/** A row from [accessLimit] on is locked (0: no limit). */
internal fun ReviewUiModel.Companion.isLocked(accessLimit: Int, position: Int): Boolean = accessLimit in 1..position

internal val ReviewUiModel.reviewId: Int
    get() = id

/** The product [productCode] on its detail page. */
internal fun IngredientNavigator.createIntent(context: Context, productCode: String): Intent =
    openIngredient(context, productCode.toInt(), null, null, false)

/** The review [reviewId]'s detail, scrolled to its comments when [scrollToComment]. */
internal fun SampleNavigator.createIntent(context: Context, reviewId: Int, scrollToComment: Boolean): Intent =
    openSample(context, reviewId, null, null, scrollToComment)

/** The photo slide gallery of one review's [photos], opened at the photo [position] ([photoUrl]). */
internal fun SearchIntentFactory.createIntent(context: Context, photoUrl: String, position: Int, productCode: String, reviewId: Int, photos: List<ReviewImage>): Intent =
    createIntent(context, photoUrl, null, position, productCode, reviewId, null, null, null, photos)
