package kr.co.dralero.valrazo.presentation.sign.signup.view

import android.content.Context
import android.content.Intent
import app.intent.MainTabNavigator
import app.intent.PageOpenIntentFactory
import app.intent.WishlistNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

// The navigator calls of the sign-up screens, in the form those screens make them.

/** A web page at [url] under [title] (the page id), opened in [openMode]. */
internal fun PageOpenIntentFactory.create(
    context: Context,
    url: String,
    title: String,
    openMode: PageOpenIntentFactory.OpenMode = PageOpenIntentFactory.OpenMode.PAGE,
): Intent = createIntent(context, url, title, null, null, openMode)

/** The main screen on its home tab. */
internal fun MainTabNavigator.create(context: Context): Intent = openTab(context, MainTab.HOME, false)

/** The screen after sign-up (the field createAfterCompleteSignUpIntent names it). */
internal fun WishlistNavigator.create(context: Context): Intent = openWishlist(context)
