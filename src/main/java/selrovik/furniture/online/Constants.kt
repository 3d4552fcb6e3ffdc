/*
 * The companion object holds app-wide constants: a language list and the server base URLs. The
 * URLs are built once, when the class loads, from a JVM system property.
 */
package selrovik.furniture.online

class Constants {
    companion object {

        /**
         * Each Pair is a language code with its display name in Russian. The list order is the
         * order in which the languages are kept.
         */
        val languages = listOf(
            Pair("ru", "Русский"),
            Pair("en", "Английский"),
            Pair("cs", "Чешский"),
            Pair("de", "Немецкий"),
            Pair("es", "Испанский"),
            Pair("fr", "Французский"),
            Pair("it", "Итальянский"),
            Pair("pl", "Польский"),
            Pair("ro", "Румынский"),
            Pair("tr", "Турецкий"),
            Pair("ar", "Арабский"),
            Pair("ko", "Корейский"),
            Pair("ja", "Японский"),
            Pair("th", "Тайский"),
            Pair("in", "Индонезийский"),
            Pair("hr", "Хорватский"),
            Pair("nl", "Нидерландский"),
            Pair("el", "Греческий"),
            Pair("fa", "Персидский"),
            Pair("pt", "Португальский"),
            Pair("vi", "Въетнамский"),
            Pair("iw", "Иврит"),
            Pair("fi", "Финский"),
            Pair("hu", "Венгерский"),
            Pair("sk", "Словацкий"),
            Pair("sl", "Словенский")
        )

        // The server's host and port, a setting: -Dfurniture.server=host:port
        private val SERVER = System.getProperty("furniture.server", "203.0.113.10:8080")
        /**
         * Both base URLs end with a slash, which Retrofit requires of a baseUrl.
         */
        val SERVER_ADDRESS = "http://$SERVER/furniture_for_dolls/"
        val SERVER_ADDRESS_RECOMMENDED = "http://$SERVER/recommended/"
        const val RECOMMENDED1 = "selrovik.ideasld"
        const val RECOMMENDED2 = "truefunapps.notebook"
        const val RECOMMENDED3 = "selrovik.chancellery"
    }
}
