/*
 * Turns a list index into a key by applying the stored key lambda to items[index].
 */
package selrovik.furniture.online.screens.main

class ItemsKeyAtIndex(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = key(items[index])
}
