/*
 * Draws the heading row of AiRecommendationAdapter with Compose inside the bound ComposeView: the
 * nickname in bold, followed by a fixed string resource, shown as a medium Title.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.productdetail.databinding.AiRecommendationTitleBinding
import km.TitleSize
import kr.co.valrazo.designsystem.component.title.Title
import kr.co.valrazo.designsystem.component.title.appendBold
import kr.co.dralero.valrazo.R

class AiRecommendationTitleViewHolder(
    private val binding: AiRecommendationTitleBinding
) : AiRecommendationAdapter.ViewHolder(binding.root) {

    fun bindNickname(nickname: String) {
        // setContent replaces any earlier composition, so binding a recycled holder again redraws
        // it with the new nickname.
        binding.composeView.setContent {
            val annotatedString = buildAnnotatedString {
                appendBold(nickname)
                // The postfix is read with stringResource inside the composition, so it follows
                // the current configuration's language.
                append(stringResource(R.string.shopping_ai_recommendation_title_postfix))
            }
            Title(
                annotatedString,
                TitleSize.M,
                Modifier.padding(top = 16.dp, bottom = 16.dp)
            )
        }
    }
}
