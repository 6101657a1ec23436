/*
 * Draws the terms sheet from SignUpFormViewModel's form state and sends every tick and every "보기"
 * tap back to that view model as a call; the sheet keeps no state of its own.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpFormViewModel
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

/**
 * The terms sheet of sign-up, shown while [sheetState] is shown: agree to all, or to each term
 * (tapping a term's "보기" opens its page); the confirm button, enabled once the required terms
 * are ticked, asks [formViewModel] to confirm, which starts the sign-up.
 */
@Composable
fun SignUpAgreementBottomSheet(
    modifier: Modifier,
    sheetState: BottomSheetState,
    formViewModel: SignUpFormViewModel,
) {
    // Returning before anything is composed means nothing is drawn, and formState is not
    // collected, while the sheet is hidden.
    if (!sheetState.isShown()) return
    val form by formViewModel.formState.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(vertical = 12.dp),
    ) {
        // The all-agree row passes null for onOpen, so it has no "보기" link.
        AgreementRow("전체 동의", form.isAllAgreed, formViewModel::toggleAll, null)
        AgreementRow("(필수) 서비스 이용약관", form.isServiceTermsAgreed, formViewModel::toggleServiceTerms) {
            formViewModel.openTerms(SignUpFormViewModel.Terms.SERVICE)
        }
        AgreementRow("(필수) 개인정보 수집 및 이용", form.isPrivacyPolicyAgreed, formViewModel::togglePrivacyPolicy) {
            formViewModel.openTerms(SignUpFormViewModel.Terms.PRIVACY)
        }
        AgreementRow("(선택) 마케팅 정보 수신", form.isMarketingAgreed, formViewModel::toggleMarketing) {
            formViewModel.openTerms(SignUpFormViewModel.Terms.MARKETING)
        }
        SignUpNextButton("동의하고 가입하기") {
            // The button is always tappable; taps do nothing until the form reports
            // isRequiredAgreed.
            if (form.isRequiredAgreed) formViewModel.confirm()
        }
    }
}

/**
 * Tapping the row and tapping the checkbox both call onToggle, and the checkbox's own new value is
 * discarded, so the tick always mirrors the checked value passed in from the form.
 */
@Composable
private fun AgreementRow(text: String, checked: Boolean, onToggle: () -> Unit, onOpen: (() -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text(text, modifier = Modifier.weight(1f))
        // The inner clickable takes the tap, so pressing "보기" opens the page without also toggling
        // the row.
        if (onOpen != null) Text("보기", modifier = Modifier.clickable(onClick = onOpen).padding(12.dp), color = Color.Gray)
    }
}
