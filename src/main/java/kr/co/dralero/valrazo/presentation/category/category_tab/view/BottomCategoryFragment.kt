/*
 * Hosts a Compose tree that collects CategoryTabViewModel's categories. Each top category is drawn
 * as a bold title with a horizontal row of its children below it. Tapping either kind of category
 * goes through linkNavigator with a category-explore link rather than an explicit intent. The tree
 * loads each time the view is created. The app bar buttons start the intents from profileNavigator
 * and loginIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.intent.LoginIntentFactory
import app.intent.ProfileNavigator
import category.Category
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel.CategoryTabViewModel
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * The main screen's category tab: the app bar (notice, cart) and the category tree, each top
 * category with its children; a category opens the category explore of it. The fields are set
 * through BottomCategoryFragmentMembersInjector.
 */
class BottomCategoryFragment : Hilt_BottomCategoryFragment() {

    lateinit var loginIntentFactory: LoginIntentFactory
    lateinit var profileNavigator: ProfileNavigator
    lateinit var linkNavigator: LinkNavigator

    private val viewModel: CategoryTabViewModel by viewModels()

    override fun screenName(): String = "category"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view rather than to the fragment, which can
            // outlive its view on the back stack; the composition is disposed with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Starts as an empty list, so nothing below the app bar is drawn until the first
                // load succeeds.
                val categories by viewModel.categories.collectAsState()
                Column(Modifier.fillMaxSize()) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.category_tab_title), fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                        TextButton(onClick = { startActivity(profileNavigator.openProfile(requireContext())) }) { Text(stringResource(R.string.home_notice)) }
                        TextButton(onClick = { startActivity(loginIntentFactory.createIntent(requireContext())) }) { Text(stringResource(R.string.home_cart)) }
                    }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(20.dp), modifier = Modifier.padding(vertical = 12.dp)) {
                        // Category ids must be unique within the list, because Compose rejects
                        // duplicate keys in a lazy list.
                        items(categories, key = { it.id }) { category -> CategoryRow(category) }
                    }
                }
            }
        }

    @androidx.compose.runtime.Composable
    private fun CategoryRow(category: Category) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                category.name,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 20.dp).clickable { openCategory(category) },
            )
            // A null child list counts as empty, so such a category shows only its title.
            val children = category.children.orEmpty()
            if (children.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(horizontal = 20.dp)) {
                    items(children, key = { it.id }) { child ->
                        Text(child.name, fontSize = 14.sp, modifier = Modifier.clickable { openCategory(child) })
                    }
                }
            }
        }
    }

    private fun openCategory(category: Category) {
        linkNavigator.openLink(requireContext(), "valrazo.link://category-explore?category_id=${category.id}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack fetches again; a failed
        // fetch keeps the previous list.
        viewModel.load()
    }
}
