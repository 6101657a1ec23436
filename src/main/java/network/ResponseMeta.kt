package network

/**
 * The "meta" object of every reply envelope: the server's result code and message, and the
 * paging block when the reply is one page of a list.
 */
interface ResponseMeta {
    val code: Int
    val message: String
    val pagination: Pagination?
}
