package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import app.intent.IngredientNavigator
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.presentation.util.setupBackNavigation

/**
 * The review writer: for a goods ([id], the goods key) or, with [reviewId], for rewriting that
 * review (the "reviewId" extra).
 */
internal fun RangeIntentFactory.createIntent(context: Context, id: String? = null, reviewId: Int? = null): Intent =
    createIntent(context, id, null, null).apply { if (reviewId != null) putExtra("reviewId", reviewId) }

/** The product whose id the news entry's key holds. */
internal fun IngredientNavigator.openIngredientByTitle(context: Context, key: String): Intent =
    openIngredient(context, key.toInt())

/** The review [reviewId], opened at the comment [commentId] when one is given. */
internal fun SampleNavigator.openSample(context: Context, reviewId: Int, commentId: Int? = null): Intent =
    openSample(context, reviewId, commentId, null, false)

/** The toolbar's back arrow, which closes the screen (the base makes it the action bar). */
internal fun LayoutCustomToolbarWrapperBindingImpl.bindToolbar() = setupBackNavigation()

/** The toolbar's title, from a string resource. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(@StringRes title: Int) {
    toolbar.setTitle(title)
}

/** The user's nickname ([user.User.nickName]). */
internal val user.User.nickname: String? get() = nickName
