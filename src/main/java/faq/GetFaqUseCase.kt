package faq

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The customer-service FAQ list (support/faqs), as one emission; no data gives an empty list.
 */
class GetFaqUseCase(private val api: ValrazoApi) {
    operator fun invoke(): Flow<List<SupportFaq>> = flow {
        emit(api.getFaqs().data.orEmpty())
    }
}
