/*
 * A file-private () -> Unit that only forwards invoke to onClickButtonPositive.
 */
package selrovik.furniture.online

private class RateDialogPositive(
    private val onClickButtonPositive: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickButtonPositive.invoke()
    }
}
