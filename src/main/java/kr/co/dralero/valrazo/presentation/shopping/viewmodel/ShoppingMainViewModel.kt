/*
 * Drives the shopping main screen. loadContent fetches shortcuts, rolling banners and the
 * point-expiry banner in parallel on the injected dispatcher, maps them into UI models and
 * publishes each through its own StateFlow. Every fetch turns a failure into an empty value, so
 * one failing source doesn't block the others. Long shortcut lists are shown truncated with a
 * trailing toggle item, and limitShortcuts and collapseShortcuts switch views using the cached
 * full list. load raises the loading flag, loadContent clears it, and refresh does nothing while
 * it is set.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import kotlin.coroutines.cancellation.CancellationException

import uimodel.RollingBanner
import uimodel.ShortcutItem
import uimodel.ShortcutType
import uimodel.toShortcutItem

import kr.co.dralero.valrazo.domain.home.model.ShortcutEntity
import kr.co.dralero.valrazo.domain.shopping.model.PointExpireBannerEntity
import kr.co.dralero.valrazo.domain.shopping.model.RollingBannerEntity
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingBannersUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCountUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingShortcutsUseCase

import base.BaseViewModel2

class ShoppingMainViewModel(
    private val getShoppingBannersUseCase: GetShoppingBannersUseCase,
    private val getShoppingShortcutsUseCase: GetShoppingShortcutsUseCase,
    private val getPointExpireBannerUseCase: GetShoppingCountUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel2() {

    /**
     * Keyed by section name; a later call for the same section replaces the stored coordinates.
     */
    private val sectionCoordinates = mutableMapOf<String, LayoutCoordinates>()
    private val loadingMutable = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingMutable

    private val pointExpireBannerMutable = MutableStateFlow(PointExpireBannerEntity.Empty)
    val pointExpireBanner: StateFlow<PointExpireBannerEntity> = pointExpireBannerMutable

    private val rollingBannersMutable = MutableStateFlow(listOf<RollingBanner>())
    val goodsState: StateFlow<List<RollingBanner>> = rollingBannersMutable

    private val shortcutsMutable = MutableStateFlow(listOf<ShortcutItem>())
    val shortcuts: StateFlow<List<ShortcutItem>> = shortcutsMutable

    /**
     * True whenever the short view or an untruncated list is shown; false only after
     * collapseShortcuts.
     */
    var isShortcutsLimited = true
    /**
     * Full mapped shortcut list, kept so the toggle functions can rebuild either view without
     * fetching again.
     */
    private var allShortcuts: List<ShortcutItem> = emptyList()

    fun load() {
        loadingMutable.value = true
    }

    fun stopLoading() {
        loadingMutable.value = false
    }

    fun onSectionPositioned(section: String, layoutCoordinates: LayoutCoordinates) {
        sectionCoordinates[section] = layoutCoordinates
    }

    /**
     * Returns the mutable map itself, so later onSectionPositioned calls show through.
     */
    val layoutStates: Map<String, LayoutCoordinates> get() = sectionCoordinates

    @Suppress("UNCHECKED_CAST")
    fun loadContent(onFinish: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            val shortcutsDeferred: Deferred<List<ShortcutEntity>> = async { fetchShortcuts() }
            val bannersDeferred: Deferred<List<RollingBannerEntity>> = async { fetchBanners() }
            val pointExpireBannerDeferred: Deferred<PointExpireBannerEntity> = async { fetchPointExpireBanner() }
            // awaitAll returns results in argument order, so indexes 0, 1 and 2 match shortcuts,
            // banners and the point-expiry banner; changing the async order means changing the
            // casts below.
            val results = awaitAll(shortcutsDeferred, bannersDeferred, pointExpireBannerDeferred)
            allShortcuts = (results[0] as List<ShortcutEntity>).map { it.toShortcutItem() }
            // For example, 15 shortcuts become nine plus a MORE item, while 10 or fewer are shown
            // as fetched with no toggle item.
            if (allShortcuts.size > SHORTCUT_LIMIT) {
                limitShortcuts()
            } else {
                isShortcutsLimited = true
                shortcutsMutable.value = allShortcuts
            }
            rollingBannersMutable.value = (results[1] as List<RollingBannerEntity>).map { RollingBanner.from(it) }
            pointExpireBannerMutable.value = results[2] as PointExpireBannerEntity

            // Runs only after all three flows are updated, so onFinish sees complete content; it
            // is invoked inside the coroutine on ioDispatcher.
            stopLoading()
            onFinish.invoke()
        }
    }

    /**
     * Takes only the first emission of the use case's flow; runCatching turns any failure,
     * including a flow that completes without emitting, into an empty list.
     */
    private suspend fun fetchShortcuts(): List<ShortcutEntity> =
        runCatching { getShoppingShortcutsUseCase.execute().first() }
            .getOrDefault(emptyList())

    private suspend fun fetchBanners(): List<RollingBannerEntity> =
        runCatching { getShoppingBannersUseCase.execute() }
            .getOrDefault(emptyList())

    // Cancellation is rethrown; any other failure yields an empty banner
    private suspend fun fetchPointExpireBanner(): PointExpireBannerEntity =
        try {
            getPointExpireBannerUseCase.execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PointExpireBannerEntity.Empty
        }

    fun refresh() {
        // Skipped while the loading flag is set, which only load and stopLoading change.
        if (this.isLoading.value) {
            return
        }
        // This launch has no ioDispatcher, so it runs on viewModelScope's main dispatcher; any
        // uncaught failure resets the banner to Empty instead of reaching the default handler.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            pointExpireBannerMutable.value = PointExpireBannerEntity.Empty
        }
        viewModelScope.launch(exceptionHandler) {
            pointExpireBannerMutable.value = getPointExpireBannerUseCase.execute()
        }
    }

    // Shows the first nine shortcuts followed by a "more" item
    fun limitShortcuts() {
        isShortcutsLimited = true
        // Nine plus the MORE item keeps the shown list at SHORTCUT_LIMIT entries.
        val newShortcuts = allShortcuts.take(9).toMutableList()
        newShortcuts.add(ShortcutItem(ShortcutType.MORE, "더보기", "", "", ""))
        shortcutsMutable.value = newShortcuts
    }

    // Shows all shortcuts followed by a "collapse" item
    fun collapseShortcuts() {
        isShortcutsLimited = false
        // For example, 15 shortcuts give 16 entries including the COLLAPSE item.
        val newShortcuts = allShortcuts.toMutableList()
        newShortcuts.add(ShortcutItem(ShortcutType.COLLAPSE, "접기", "", "", ""))
        shortcutsMutable.value = newShortcuts
    }

    companion object {
        /**
         * Lists longer than this are truncated by limitShortcuts; a list of exactly this size is
         * shown whole.
         */
        private const val SHORTCUT_LIMIT = 10
    }

}
