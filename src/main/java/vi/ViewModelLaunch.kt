package vi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** Starts [block] in the view model's scope, so it is cancelled when the view model is cleared. */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launchIn(block = block)
