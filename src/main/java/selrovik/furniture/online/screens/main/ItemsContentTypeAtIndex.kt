/*
 * Turns a list index into a content type by applying the stored lambda to items[index].
 */
package selrovik.furniture.online.screens.main

class ItemsContentTypeAtIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
