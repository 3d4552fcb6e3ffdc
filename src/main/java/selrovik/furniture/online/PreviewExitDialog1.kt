/*
 * A file-private () -> Unit object whose invoke does nothing at all.
 */
package selrovik.furniture.online

private object PreviewExitDialog1  : () -> Unit {
        override fun invoke()  {

        }
    }
