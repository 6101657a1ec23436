package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import app.intent.MainTabNavigator
import app.intent.ProductFilterIntentFactory

/** openTabWithIds without a third id, as its Defaults helper fills it in (null). */
internal fun MainTabNavigator.openTabWithIds(context: Context, firstId: Int?, secondId: Int?, index: Int): Intent =
    MainTabNavigator.Defaults.`openTabWithIds$default`(this, context, firstId, secondId, index, null, 16, null)

/** createIntent with only the two ids, the rest defaulted as its DefaultArgs helper does. */
internal fun ProductFilterIntentFactory.createIntent(context: Context, categoryID: Int, selectType: Int?): Intent =
    ProductFilterIntentFactory.DefaultArgs.createIntent(this, context, categoryID, selectType, null, null, null, true, 120, null)
