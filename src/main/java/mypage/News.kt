package mypage

/** An entry of the user's news (users/me/news): the model the news screen reads. */
typealias News = mynews.MyNews
