package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import app.intent.MainTabNavigator
import kr.co.dralero.valrazo.presentation.main.model.ValraZoTab

/*
 * The default arguments of MainTabNavigator, which the policies call in their Kotlin form; each
 * goes through the navigator's own Defaults helper, with the mask of the omitted arguments.
 */

/** Opens [tab] of the main screen; flag falls back to false. */
internal fun MainTabNavigator.openTab(context: Context, tab: ValraZoTab): Intent =
    MainTabNavigator.Defaults.`openTab$default`(this, context, tab, false, 4, null)

/** Opens the main tab at position [firstId]; the other arguments take their defaults. */
internal fun MainTabNavigator.openTabWithFilter(context: Context, firstId: Int?): Intent =
    MainTabNavigator.Defaults.`openTabWithFilter$default`(this, context, firstId, null, false, null, 28, null)
