package listener

import coupang.entity.CoupangGoodsEntity

/** Told of one goods with the two values its list hands on with it. */
fun interface ReceiveResult<A, B> {
    operator fun invoke(goods: CoupangGoodsEntity, first: A, second: B)
}
