/*
 * Names the two ad networks, Google and Yandex, a value can select.
 */
package selrovik.furniture.online.ads

enum class AdsState {
    GOOGLE,
    YANDEX
}
