@file:JvmName("MainViewModelKt")

package selrovik.furniture.online.screens.main

const val NATIVE_ADS_ID = -1L
const val ARTICLE_KEY = "article"
const val RECOMMENDED_KEY = "recommended"
