/*
 * Starts a product registration from form values and local picture paths. It runs the registration
 * use case's flow in the view model's coroutine scope and reports each stage through the four
 * callbacks passed in.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.RegisterProduct

class ProductRegistrationViewModel(
        private val requestProductRegistrationUseCase: RegisterProduct
) : BaseViewModel2() {

    fun registerProduct(
            brand: String,
            categoryCode: String,
            name: String,
            extraInfo: String,
            buyTime: String,
            pictureList: List<String>,
            onStart: () -> Unit,
            onComplete: () -> Unit,
            onError: (Throwable) -> Unit,
            onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            // Each picture path becomes a file Uri, so the list must hold file-system paths.
            requestProductRegistrationUseCase.registerProduct(brand,categoryCode, name,extraInfo, buyTime, pictureList.map {Uri.fromFile(File(it))})
                    .onStart {
                        onStart()
                    }
                    .onCompletion {
                        // Because onCompletion sits before catch, onComplete also runs on failure,
                        // before onError.
                        onComplete()
                    }
                    .catch {
                        onError(it)
                    }
                    .collect {
                        // Runs once for every value the flow emits.
                        onSuccess()
                    }
        }
    }
}
