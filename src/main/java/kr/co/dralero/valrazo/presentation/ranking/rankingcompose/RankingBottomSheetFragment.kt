/*
 * Shows the category sheet in a ComposeView whose content is built from the host activity's
 * RankingComposeViewModel. The view model is shared through activityViewModels, so a pick made
 * here goes straight into the host's state and observers; the fragment keeps no state of its own.
 * The theme and the current success state are read from the view model when the content is
 * composed. The host uses TAG to avoid stacking a second sheet.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import app.intent.IntRouteFactory
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/**
 * The ranking's category sheet: the categories of the theme the ranking screen shows (its view
 * model's theme); picking one loads that category's ranking and closes the sheet. The fields are
 * set through ComposeFieldInjector.
 */
class RankingBottomSheetFragment : RankingBottomSheetHiltFragment() {

    lateinit var intRouteFactory: IntRouteFactory
    lateinit var linkNavigator: LinkNavigator

    /**
     * activityViewModels returns the same instance as the host activity's viewModels(), so
     * selectCategory reaches the activity's observers.
     */
    private val viewModel: RankingComposeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // With no theme, orEmpty() leaves the sheet showing only its title.
                val theme = viewModel.themeState.value
                // Any state other than Success yields null here, so no row is bold.
                val state = viewModel.uiState.value as? UiState.Success
                Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                    Text(stringResource(R.string.ranking_categories), Modifier.padding(16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    theme?.categories.orEmpty().forEach { category ->
                        Text(
                            category.name.orEmpty(),
                            Modifier.fillMaxWidth().clickable {
                                // The category is selected before dismiss(), so the pick is
                                // recorded even though the sheet closes.
                                viewModel.selectCategory(category.id)
                                dismiss()
                            }.padding(horizontal = 16.dp, vertical = 12.dp),
                            fontWeight = if (category.id == state?.categoryId) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
        }

    companion object {
        /**
         * The host looks this tag up before showing the sheet, so a repeated request does not open
         * a second one.
         */
        const val TAG = "RankingBottomSheetFragment"
    }
}
