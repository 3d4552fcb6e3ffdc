/*
 * A file-private function object whose invoke call performs no action.
 */
package selrovik.furniture.online

private object PreviewExitDialog3  : () -> Unit {
        override fun invoke()  {

        }
    }
