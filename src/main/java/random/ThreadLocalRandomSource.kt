/*
 * Supplies a Random by calling get() on its RandomThreadLocal holder.
 */
package random

import java.util.Random

class ThreadLocalRandomSource : RandomProvider() {
    @JvmField
    val randomHolder = RandomThreadLocal()

    public override fun getRandom(): Random = randomHolder.get()
}
