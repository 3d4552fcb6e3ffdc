/*
 * A file-private () -> Unit that only forwards invoke to onClickButtonNegative.
 */
package selrovik.furniture.online

private class RateDialogNegative(
    private val onClickButtonNegative: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickButtonNegative.invoke()
    }
}
