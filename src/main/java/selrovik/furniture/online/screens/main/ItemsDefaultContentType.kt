/*
 * Ignores its item and always returns null, so every item shares one content type.
 */
package selrovik.furniture.online.screens.main

object ItemsDefaultContentType : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
