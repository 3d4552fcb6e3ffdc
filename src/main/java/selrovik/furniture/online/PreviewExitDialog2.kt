/*
 * A file-private () -> Unit object serving as an empty no-op callback.
 */
package selrovik.furniture.online

private object PreviewExitDialog2  : () -> Unit {
        override fun invoke()  {

        }
    }
