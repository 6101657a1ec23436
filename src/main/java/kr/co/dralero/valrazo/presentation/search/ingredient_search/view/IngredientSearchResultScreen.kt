/*
 * Drives the ingredient search result screen from IngredientSearchViewModel2. The extras become at
 * most one fetch intent, and the view model's state and snack-bar flows are collected to render
 * the paged products. Each user action goes to the view model as an Intent2 and is then reported
 * through its send callback, while navigation leaves through the on callbacks. The comparison list
 * lives in the view model's state; this screen checks duplicates, capacity and the two-product
 * minimum before it sends intents. Private composables draw the top bar, the search-by card, the
 * query field, the filters, the rows and the compare bar.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import compare.CompareProductRepository
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.search.model.SearchResultProductOrderEntity
import kr.co.dralero.valrazo.presentation.image.coil.CoilImage
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.CompareProduct
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultBy
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultCategory
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultProduct
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2.Intent2
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel2.SnackBarViewState.SnackBarType

/**
 * The search the result screen was opened for, from its extras (0, "" or an empty list: not given):
 * a theme, else a product, else an ingredient, else a favourite folder's ingredients, else a word.
 */
internal fun ingredientSearchIntent(
    themeId: Int,
    productId: Int,
    subProductId: Int,
    ingredientId: Int,
    ingredient: String,
    folderName: String,
    folderIngredientIds: List<Int>,
    include: Boolean,
    categoryCode: String,
): Intent2? = when {
    // Checks run in this order, so earlier ones win: themeId 5 with productId 9 yields
    // FetchByTheme(5, categoryCode).
    themeId != 0 -> Intent2.FetchByTheme(themeId, categoryCode)
    // A subProductId of 0 becomes null; of these fetches, only this one leaves categoryCode out.
    productId != 0 -> Intent2.FetchByProduct(productId, subProductId.takeIf { it != 0 })
    ingredientId != 0 -> Intent2.FetchByIngredient(ingredientId, categoryCode)
    // The folder case is chosen by its ids; a folder name with an empty id list falls through to
    // the word check.
    folderIngredientIds.isNotEmpty() -> Intent2.FetchByFolderIngredients(folderName, folderIngredientIds, include, categoryCode)
    // A blank word, with every other extra unset, gives null.
    ingredient.isNotBlank() -> Intent2.FetchBySimpleSearch(ingredient, include, categoryCode)
    else -> null
}

/**
 * The products found by an ingredient search (IngredientSearchResultActivity): what they were found
 * by, a search within them, the category and the order, the paged list, and the comparison of the
 * products put in it (at least two, at most as many as the compare box holds).
 */
@Composable
fun IngredientSearchResultScreen(
    themeId: Int,
    productId: Int,
    subProductId: Int,
    ingredientId: Int,
    ingredient: String,
    folderName: String,
    folderIngredientIds: List<Int>,
    include: Boolean,
    categoryCode: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onHomeClick: () -> Unit,
    onReSearchClick: () -> Unit,
    onProductClick: (Int, Int?) -> Unit,
    onCompareClick: (List<CompareProduct>) -> Unit,
    sendAddCompareClick: (CompareProduct, Int) -> Unit,
    sendSearchByAddCompareClick: (CompareProduct) -> Unit,
    sendRemoveCompareClick: (CompareProduct, Int) -> Unit,
    sendExpandCompareProductView: () -> Unit,
    sendCollapseCompareProductView: () -> Unit,
    sendCompareClick: (List<CompareProduct>) -> Unit,
    sendReSearchClick: () -> Unit,
    sendProductClick: (SearchResultProduct, Int, SearchResultBy, SearchResultCategory?, SearchResultProductOrderEntity, String) -> Unit,
    sendProductImpression: (SearchResultProduct, Int, SearchResultBy, SearchResultCategory?, SearchResultProductOrderEntity, String) -> Unit,
    sendSearchByProductImpression: (Int) -> Unit,
    sendSearchByProductClick: (Int) -> Unit,
    sendCategoryFilterClick: () -> Unit,
    sendCategoryChange: (SearchResultCategory?) -> Unit,
    sendOrderClick: () -> Unit,
    sendOrderChange: (SearchResultProductOrderEntity) -> Unit,
    sendSearchInResultsButtonClick: (String) -> Unit,
    sendSearchInResultsKeyAction: (String) -> Unit,
    viewModel: IngredientSearchViewModel2 = hiltViewModel(),
) {
    // Keyed on every extra, so the fetch is sent on first composition and again only when an extra
    // changes; a null intent sends nothing.
    LaunchedEffect(themeId, productId, subProductId, ingredientId, ingredient, folderName, folderIngredientIds, include, categoryCode) {
        ingredientSearchIntent(themeId, productId, subProductId, ingredientId, ingredient, folderName, folderIngredientIds, include, categoryCode)
            ?.let(viewModel::handleIntent)
    }
    val state by viewModel.viewState.collectAsState()
    val snackBar by viewModel.snackBarState.collectAsState()
    // Collects the paging flow held in the current state; when the view model puts a new flow
    // there, the list follows it.
    val products = state.productPagingData.collectAsLazyPagingItems()
    // totalCount is its own flow inside the state and reads 0 until it emits.
    val totalCount by state.totalCount.collectAsState(initial = 0)
    // The view model's loading ends when the screen's list has loaded the search's first page.
    LaunchedEffect(state.productPagingData, products.loadState.refresh) {
        // All three must hold: loading is still on, a search has been chosen, and the list's first
        // load has ended in either success or error. Because the effect is keyed on the flow and
        // the refresh state, a new search or the end of a refresh runs this check again.
        if (state.loading && state.searchBy != SearchResultBy.None && products.loadState.refresh !is LoadState.Loading) {
            viewModel.handleIntent(Intent2.UpdateLoading(false))
        }
    }
    // Remembered, so the host survives recomposition but not a configuration change.
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // NONE maps to no message, and then the effect below shows nothing.
    val snackBarMessage = when (snackBar.type) {
        SnackBarType.NONE -> null
        SnackBarType.MAX_COUNT_REACHED -> stringResource(R.string.comparealert_titleproductnomore)
        SnackBarType.ALREADY_ADDED -> stringResource(R.string.compare_toast_already_put)
        SnackBarType.AT_LEAST_TWO -> stringResource(R.string.ingredient_search_result_at_least_two)
    }
    // Keyed on snackBar.key, not the type, so the same message shows again whenever the view model
    // hands out a new key. It is launched in the screen's scope so that a restart of this effect
    // does not cancel a snack bar already showing.
    LaunchedEffect(snackBar.key) {
        snackBarMessage?.let { scope.launch { snackBarHostState.showSnackbar(it) } }
    }

    // A product goes into the comparison once, and only while the comparison has room.
    val addCompare: (CompareProduct) -> Boolean = { product ->
        when {
            // Duplicates are found by id. The snack bar explains the refusal, and false tells the
            // caller not to send its add event.
            state.compareProducts.any { it.id == product.id } -> {
                viewModel.handleIntent(Intent2.ShowSnackBar(SnackBarType.ALREADY_ADDED)); false
            }
            // With room for MAX_COMPARE_PRODUCTS products, an add is accepted while the size is
            // below that and refused once the list is full.
            state.compareProducts.size >= CompareProductRepository.MAX_COMPARE_PRODUCTS -> {
                viewModel.handleIntent(Intent2.ShowSnackBar(SnackBarType.MAX_COUNT_REACHED)); false
            }
            else -> {
                // The checks read the state of this composition; the view model's handling of the
                // intent decides what the list finally holds.
                viewModel.handleIntent(Intent2.AddCompareProduct(product)); true
            }
        }
    }

    Box(modifier) {
        Column(Modifier.fillMaxSize()) {
            // The trailing lambda is the search-again action: the event is logged, then the screen
            // is left.
            ResultTopBar(state.searchBy, onBackClick, onHomeClick) {
                sendReSearchClick()
                onReSearchClick()
            }
            // Copied into a local val so the smart cast to Product holds below, which a repeated
            // read of state.searchBy would not allow.
            val searchBy = state.searchBy
            if (searchBy is SearchResultBy.Product) {
                // Keyed on the product id, so the impression is sent once for each product the
                // results are found by.
                LaunchedEffect(searchBy.productId) { sendSearchByProductImpression(searchBy.productId) }
                // The card's compare entry is built from the search-by product, with a missing
                // image as an empty string, and its add event is sent only when addCompare accepts
                // it.
                SearchByProductCard(
                    searchBy,
                    onClick = {
                        sendSearchByProductClick(searchBy.productId)
                        onProductClick(searchBy.productId, searchBy.subProductId)
                    },
                    onAddCompareClick = {
                        val product = CompareProduct(searchBy.productId, searchBy.name, searchBy.imageUrl ?: "", searchBy.brandName)
                        if (addCompare(product)) sendSearchByAddCompareClick(product)
                    }
                )
            }
            // Both the keyboard key and the button arrive here; the query change is always sent,
            // and byKey only picks which event is logged.
            QueryField(
                onSearch = { query, byKey ->
                    viewModel.handleIntent(Intent2.ChangeQuery(query))
                    if (byKey) sendSearchInResultsKeyAction(query) else sendSearchInResultsButtonClick(query)
                }
            )
            // Category and order changes go to the view model first and are logged after; the
            // click callbacks only log that a menu was opened.
            FilterRow(
                categories = state.categories,
                selectedCategory = state.selectedCategory,
                orders = state.orders,
                selectedOrder = state.selectedOrder,
                totalCount = totalCount,
                onCategoryFilterClick = sendCategoryFilterClick,
                onCategoryChange = {
                    viewModel.handleIntent(Intent2.ChangeCategory(it))
                    sendCategoryChange(it)
                },
                onOrderClick = sendOrderClick,
                onOrderChange = {
                    viewModel.handleIntent(Intent2.ChangeOrder(it))
                    sendOrderChange(it)
                }
            )
            // The weight gives the list all the height between the filters and the compare bar.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Loading wins over error, and error wins over an empty list. Once the effect
                // above clears loading, an empty first page shows the empty message.
                when {
                    state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    state.error -> Text(stringResource(R.string.ingredient_search_result_error), Modifier.align(Alignment.Center))
                    products.itemCount == 0 -> Text(stringResource(R.string.ingredient_search_result_empty), Modifier.align(Alignment.Center))
                    else -> LazyColumn(Modifier.fillMaxSize()) {
                        // A placeholder returns null and draws no row. Reading products[index]
                        // also tells paging which item is in view, which starts the load of
                        // further pages.
                        items(products.itemCount) { index ->
                            val product = products[index] ?: return@items
                            // LazyColumn drops rows that scroll away, so the impression goes out
                            // when a row first appears and again each time it comes back into the
                            // composition.
                            LaunchedEffect(product.id, state.searchBy) {
                                sendProductImpression(product, index, state.searchBy, state.selectedCategory, state.selectedOrder, state.query)
                            }
                            // Opening a result row passes no sub-product; only the search-by card
                            // passes one.
                            ProductRow(
                                product,
                                onClick = {
                                    sendProductClick(product, index, state.searchBy, state.selectedCategory, state.selectedOrder, state.query)
                                    onProductClick(product.id, null)
                                },
                                onAddCompareClick = { if (addCompare(product)) sendAddCompareClick(product, index) }
                            )
                        }
                    }
                }
            }
            // The bar appears only once at least one product is in the comparison.
            if (state.compareProducts.isNotEmpty()) {
                CompareBar(
                    products = state.compareProducts,
                    expanded = state.expandCompareProductView,
                    onToggle = {
                        if (state.expandCompareProductView) {
                            // The current expanded flag picks both the intent and the matching
                            // event.
                            viewModel.handleIntent(Intent2.CollapseCompareProductView)
                            sendCollapseCompareProductView()
                        } else {
                            viewModel.handleIntent(Intent2.ExpandCompareProductView)
                            sendExpandCompareProductView()
                        }
                    },
                    onRemove = { product, index ->
                        viewModel.handleIntent(Intent2.RemoveCompareProduct(product))
                        sendRemoveCompareClick(product, index)
                    },
                    onCompare = {
                        if (state.compareProducts.size < 2) {
                            // With a single product, the snack bar explains and nothing opens.
                            viewModel.handleIntent(Intent2.ShowSnackBar(SnackBarType.AT_LEAST_TWO))
                        } else {
                            // The event and the opening both get the same list from this
                            // composition's state.
                            sendCompareClick(state.compareProducts)
                            onCompareClick(state.compareProducts)
                        }
                    }
                )
            }
        }
        // Drawn in the outer Box after the Column, so snack bars lie over the bottom of the
        // screen, compare bar included, and don't push it up.
        SnackbarHost(snackBarHostState, Modifier.align(Alignment.BottomCenter)) { Snackbar(it) }
    }
}

/** The title the results are found by. */
@Composable
private fun searchByTitle(searchBy: SearchResultBy): String = when (searchBy) {
    // No search yet gives the general title; each other kind puts its name or word into a string
    // chosen by its kind, and the include flag picks between two strings.
    SearchResultBy.None -> stringResource(R.string.ingredient_search_result_title)
    is SearchResultBy.Theme -> stringResource(R.string.ingredient_search_result_by_theme, searchBy.name)
    is SearchResultBy.Product -> stringResource(R.string.ingredient_search_result_by_product)
    is SearchResultBy.Ingredient -> stringResource(R.string.ingredient_search_result_by_ingredient, searchBy.name)
    is SearchResultBy.SimpleSearch -> stringResource(
        if (searchBy.include) R.string.ingredient_search_result_by_word_include else R.string.ingredient_search_result_by_word_exclude,
        searchBy.ingredient
    )
    is SearchResultBy.FolderIngredients -> stringResource(
        if (searchBy.include) R.string.ingredient_search_result_by_folder_include else R.string.ingredient_search_result_by_folder_exclude,
        searchBy.name
    )
}

/**
 * Back, then the title on one line taking the spare width, then search-again and home.
 */
@Composable
private fun ResultTopBar(searchBy: SearchResultBy, onBackClick: () -> Unit, onHomeClick: () -> Unit, onReSearchClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
        }
        Text(
            searchByTitle(searchBy),
            Modifier.weight(1f),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        TextButton(onClick = onReSearchClick) { Text(stringResource(R.string.ingredient_search_result_search_again)) }
        TextButton(onClick = onHomeClick) { Text(stringResource(R.string.ingredient_search_result_home)) }
    }
}

/**
 * The whole row opens the product; the compare button inside takes its own tap, so a tap on it
 * does not open the product.
 */
@Composable
private fun SearchByProductCard(product: SearchResultBy.Product, onClick: () -> Unit, onAddCompareClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoilImage(product.imageUrl, contentDescription = null, modifier = Modifier.size(64.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(product.brandName, fontSize = 12.sp, color = Color.Gray)
            Text(product.name, fontSize = 14.sp, maxLines = 2)
        }
        TextButton(onClick = onAddCompareClick) { Text(stringResource(R.string.ingredient_search_result_add_compare)) }
    }
}

/** The search within the results: sent by the keyboard's search key or the search button. */
@Composable
private fun QueryField(onSearch: (String, Boolean) -> Unit) {
    // rememberSaveable keeps the typed text across configuration changes; the text reaches the
    // caller only when a search is made.
    var text by rememberSaveable { mutableStateOf("") }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.ingredient_search_result_query_hint)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(text, true) })
        )
        TextButton(onClick = { onSearch(text, false) }) { Text(stringResource(R.string.ingredient_search_result_search)) }
    }
}

@Composable
private fun FilterRow(
    categories: List<SearchResultCategory>,
    selectedCategory: SearchResultCategory?,
    orders: List<SearchResultProductOrderEntity>,
    selectedOrder: SearchResultProductOrderEntity,
    totalCount: Int,
    onCategoryFilterClick: () -> Unit,
    onCategoryChange: (SearchResultCategory?) -> Unit,
    onOrderClick: () -> Unit,
    onOrderChange: (SearchResultProductOrderEntity) -> Unit,
) {
    // Plain remember, so a menu that is open closes after a configuration change.
    var categoriesOpen by remember { mutableStateOf(false) }
    var ordersOpen by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box {
            TextButton(onClick = {
                onCategoryFilterClick()
                categoriesOpen = true
            }) {
                // With no category selected the "all" label shows. For categories built by this
                // package's SearchResultCategory function, page is the category name.
                Text(selectedCategory?.page ?: stringResource(R.string.ingredient_search_result_category_all))
            }
            DropdownMenu(expanded = categoriesOpen, onDismissRequest = { categoriesOpen = false }) {
                categories.forEach { category ->
                    DropdownMenuItem(onClick = {
                        categoriesOpen = false
                        onCategoryChange(category)
                    }) {
                        // The entry equal to the selected category is shown in bold.
                        Text(category.page, fontWeight = if (category == selectedCategory) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }
        Text(stringResource(R.string.ingredient_search_result_total, totalCount), Modifier.weight(1f), fontSize = 13.sp)
        Box {
            TextButton(onClick = {
                onOrderClick()
                ordersOpen = true
            }) {
                // The order button shows the selected order's name; an order is always selected.
                Text(selectedOrder.name)
            }
            DropdownMenu(expanded = ordersOpen, onDismissRequest = { ordersOpen = false }) {
                orders.forEach { order ->
                    DropdownMenuItem(onClick = {
                        ordersOpen = false
                        onOrderChange(order)
                    }) {
                        Text(order.name, fontWeight = if (order == selectedOrder) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }
    }
}

@Composable
private fun ProductRow(product: SearchResultProduct, onClick: () -> Unit, onAddCompareClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoilImage(product.imageUrl, contentDescription = null, modifier = Modifier.size(72.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(product.brandName, fontSize = 12.sp, color = Color.Gray)
            Text(product.name, fontSize = 14.sp, maxLines = 2)
            // Shown only when there is a similarity; toInt cuts off the fraction, so 87.9 shows as
            // 87.
            product.similarity?.let {
                Text(stringResource(R.string.ingredient_search_result_similarity, it.toInt()), fontSize = 12.sp, color = Color(0xFF2F80ED))
            }
        }
        TextButton(onClick = onAddCompareClick) { Text(stringResource(R.string.ingredient_search_result_add_compare)) }
    }
}

/** The products put in the comparison (shown while expanded) and the compare button. */
@Composable
private fun CompareBar(
    products: List<CompareProduct>,
    expanded: Boolean,
    onToggle: () -> Unit,
    onRemove: (CompareProduct, Int) -> Unit,
    onCompare: () -> Unit,
) {
    // Always shows the count and the compare button; the products themselves appear only while
    // expanded.
    Column(Modifier.fillMaxWidth().background(Color(0xFFF5F5F5)).padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.ingredient_search_result_compare_count, products.size), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            TextButton(onClick = onToggle) {
                Text(stringResource(if (expanded) R.string.ingredient_search_result_collapse else R.string.ingredient_search_result_expand))
            }
            TextButton(onClick = onCompare) { Text(stringResource(R.string.do_products_ingredient_compare)) }
        }
        if (expanded) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(products) { index, product ->
                    Column(Modifier.width(96.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        CoilImage(product.imageUrl, contentDescription = null, modifier = Modifier.size(56.dp))
                        Text(product.name, fontSize = 11.sp, maxLines = 1)
                        // The index is the product's position in the comparison list, and it is
                        // passed with the product to the remove event.
                        TextButton(onClick = { onRemove(product, index) }) {
                            Text(stringResource(R.string.ingredient_search_result_remove_compare), fontSize = 11.sp)
                        }
                    }
                }
            }
        }
    }
}
