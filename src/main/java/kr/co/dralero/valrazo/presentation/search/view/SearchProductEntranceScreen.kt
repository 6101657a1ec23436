/*
 * Draws the product search home from the LiveData of two view models and turns each tap and first
 * showing into a view-model call or a fragment callback. The trending keywords and the
 * best-selling goods come from the same trendItems list, so each entry feeds one keyword row and
 * one goods card. That whole section appears only while the list has entries. The banners and the
 * ad follow in one scrolling column, and each is drawn only once its LiveData holds a value.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAdViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel5
import qh.EntranceBanner

/**
 * The product search home: a search box that opens the suggestions, the trending keywords (with
 * the time they were counted; a keyword opens its search), the best-selling goods under them, the
 * commerce banners, and the event banner ad when one is loaded. Taps and impressions go to the
 * view models' listeners and the callbacks the fragment passes.
 */
@Composable
fun SearchProductEntranceScreen(
    searchViewModel: SearchViewModel5,
    eventViewModel: EventBannerAdViewModel,
    onSearchSuggestionsClick: () -> Unit,
    onBannerClick: (Int, EntranceBanner) -> Unit,
    onBannerImpression: (Int, EntranceBanner) -> Unit,
    onTrendingTermClick: (String) -> Unit,
) {
    // The initial values give the first frame an empty list and empty strings, so the trending
    // section stays hidden until the view model posts.
    val trendItems by searchViewModel.trendItems.observeAsState(emptyList())
    val dateText by searchViewModel.dateText.observeAsState("")
    val classification by searchViewModel.classification.observeAsState("")
    // These two have no initial value, so banners and ad stay null until their first emission, and
    // the blocks below skip them until then.
    val banners by searchViewModel.banners.observeAsState()
    val ad by eventViewModel.adLiveData.observeAsState()

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "제품명이나 브랜드를 검색해 보세요",
            modifier = Modifier.fillMaxWidth().clickable(onClick = onSearchSuggestionsClick).padding(12.dp)
        )

        if (trendItems.isNotEmpty()) {
            // The effect is keyed on classification, so the impression is sent when the section
            // enters composition and again when the classification changes, not on every
            // recomposition. If trendItems empties and then refills, the impression is sent again.
            LaunchedEffect(classification) { searchViewModel.onTrendingSearchImpression(classification) }
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                // The heading itself can be tapped, and it reports the classification, not a
                // keyword, to the fragment.
                Text(
                    text = "인기 검색어",
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.clickable { onTrendingTermClick(classification) }
                )
                Text(text = dateText, fontSize = 12.sp)
            }
            // Rows follow list order, but the number shown is the keyword's own index field, not
            // the row position.
            trendItems.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth()
                        .clickable { searchViewModel.onTrendingSearchClick(classification, item.keyword) }
                        .padding(vertical = 6.dp)
                ) {
                    Text(text = item.keyword.index.toString(), fontWeight = FontWeight.Bold)
                    Text(text = item.keyword.term)
                }
            }

            Text(text = "많이 팔린 상품", fontWeight = FontWeight.Bold)
            // This loop uses the position instead, and it travels with the item in both the
            // impression intent and the click intent: the third card sends 2. Each card's
            // impression is keyed on its item, so it fires once while that item stays in
            // composition.
            trendItems.forEachIndexed { index, item ->
                LaunchedEffect(item) { searchViewModel.send(SearchViewModel5.SearchIntent.BestSellingImpression(index, item)) }
                val goods = item.item.goods
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clickable { searchViewModel.send(SearchViewModel5.SearchIntent.BestSellingClick(index, item)) }
                        .padding(vertical = 6.dp)
                ) {
                    Text(text = goods.brandName, fontSize = 12.sp)
                    Text(text = goods.name)
                    // The raw numbers are shown with no formatting: discountRate 20 and price
                    // 15000 give "20% 15000원".
                    Text(text = "${goods.discountRate}% ${goods.price}원")
                    // The points line appears only for a positive amount; zero or a negative
                    // amount hides it.
                    if (item.item.expectedPoints > 0) {
                        Text(text = "${item.item.expectedPoints}P 적립", fontSize = 12.sp)
                    }
                }
            }
        }

        // A null banners value and a null list both yield no rows. Each impression is keyed on the
        // banner object, so it is reported once per banner while it is shown, together with its
        // position.
        banners?.banners.orEmpty().forEachIndexed { index, banner ->
            LaunchedEffect(banner) { onBannerImpression(index, banner) }
            Text(
                text = banner.title.orEmpty(),
                modifier = Modifier.fillMaxWidth().clickable { onBannerClick(index, banner) }.padding(12.dp)
            )
        }

        // A null ad draws nothing. Both callbacks are nullable and called through ?.invoke, so if
        // the ad shows before the fragment has set them, nothing is reported. The impression
        // effect runs once for each new ad value.
        ad?.let { banner ->
            // The fragment's ad callbacks read adLiveData: onAdFailed logs the impression, onAdLoaded
            // opens the ad's link and logs the click.
            LaunchedEffect(banner) { eventViewModel.onAdFailed?.invoke() }
            Text(
                text = banner.title,
                modifier = Modifier.fillMaxWidth().clickable { eventViewModel.onAdLoaded?.invoke() }.padding(12.dp)
            )
        }
    }
}
