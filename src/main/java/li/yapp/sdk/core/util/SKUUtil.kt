/*
 * Tells whether the app is the QA build by comparing the configured SKU with one fixed value.
 */
package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

class SKUUtil(
    val defaultManager: YLDefaultManager
) {

    /**
     * QA用のアプリかどうかを判定する
     */
    fun isQAApp(): Boolean {
        return defaultManager.sku == "2C418401"
    }

}
