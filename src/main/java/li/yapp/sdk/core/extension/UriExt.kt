/*
 * Classifies URIs in layers: isRedirect requires isApi, which in turn requires the host check in
 * isYappli.
 */
package li.yapp.sdk.core.extension

import android.net.Uri
import java.util.regex.Pattern

fun Uri.isRedirect(): Boolean {
    if (!isApi()) return false
    val path = path ?: return false
    // Requires exactly one segment after redirect, so /api/tab/redirect/x matches but
    // /api/tab/redirect/x/y does not.
    val pattern = Pattern.compile("^/api/tab/redirect/([^/]+)$")
    return pattern.matcher(path).matches()
}

fun Uri.isApi(): Boolean {
    if (!isYappli()) return false
    val pathFirst = pathSegments
    return pathFirst.isNotEmpty() && (pathFirst[0] == "asset" || pathFirst[0] == "api")
}

fun Uri.isYappli(): Boolean {
    // Yappli domain check
    val host = host ?: return false
    // This is a substring match, so subdomains also pass.
    return host.contains("yapp.li") || host.contains("in-app.website")
}

fun Uri.isHttpOrHttps() = scheme == "http" || scheme == "https"
