package kr.co.dralero.valrazo.domain.mypage

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mynews.MyNews

/** One page of the user's news: its entries and how many there are in all. */
data class MyNewsPage(val news: List<MyNews>, val totalCount: Int)

/** The user's news from [offset] on (users/me/news). */
class GetMyNewsUseCase(private val valrazoApi: ValrazoApi) {

    operator fun invoke(offset: Int): Flow<MyNewsPage> = flow {
        val response = valrazoApi.getNews(offset)
        val news = response.data.orEmpty()
        emit(MyNewsPage(news, response.meta.pagination?.totalCount ?: news.size))
    }
}
