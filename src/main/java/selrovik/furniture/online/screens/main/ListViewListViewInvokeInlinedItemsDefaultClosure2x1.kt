package selrovik.furniture.online.screens.main

object ListViewListViewInvokeInlinedItemsDefaultClosure2x1 : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
