package kr.co.dralero.valrazo.presentation.util.retrofit

import response.ApiResponse

/**
 * Told of each failure reply: its HTTP code and the envelope parsed from its body (null when the
 * body is not an envelope).
 */
interface ErrorResponseHandler {
    fun handle(httpCode: Int, errorResponse: ApiResponse<*>?)
}
