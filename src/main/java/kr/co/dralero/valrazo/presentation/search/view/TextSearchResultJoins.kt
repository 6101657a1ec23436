package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.FilterIntentFactory
import app.intent.PostFilter
import base.BaseFragment
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchKeywordViewModel
import kr.co.dralero.valrazo.presentation.treasure.TreasureType
import order.Order

// The text search result screen (TextSearchResultFragment) calls these under other names.

/** Logs the screen's view under its screen name, with [params]; they become its log parameters. */
fun BaseFragment.logScreen(params: Bundle) {
    setScreenLogParams(params)
    val values = LinkedHashMap<String, Any?>()
    values["screen_name"] = screenName()
    params.keySet().forEach { key -> values[key] = params.get(key) }
    EventLogger.record(requireContext(), "screen_view", values)
}

/**
 * Saves [keyword] among the recent keywords. The recent keywords are kept on the device, so the
 * install's [analyticsId] does not go with them.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchKeywordViewModel.saveKeyword(keyword: String, analyticsId: String) = saveKeyword(keyword)

/** Whether this is the order products are listed in unless another is chosen. */
val Order.isDefault: Boolean
    get() = id == Order.defaultProductOrder().id

/** The page's code, as the logs carry it. */
val TreasureType.type: String
    get() = getType()

/** The community board list; [isFromSearch] tells it it was opened from a search. */
fun FilterIntentFactory.createIntent(context: Context, isFromSearch: Boolean): Intent =
    createIntent(context, isFromSearch, false, null, PostFilter.ALL, null, false)
