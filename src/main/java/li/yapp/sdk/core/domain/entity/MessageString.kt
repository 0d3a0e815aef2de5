/*
 * A message from either a resource ID or a literal string; get loads the resource once through a
 * Context, then reuses the cached text.
 */
package li.yapp.sdk.core.domain.entity

import android.content.Context

class MessageString {
    private var cachedString: String?
    private val resId: Int
    
    constructor(resId: Int) {
        this.cachedString = null
        this.resId = resId
    }
    
    constructor(string: String) {
        this.cachedString = string
        this.resId = 0
    }
    
    fun get(context: Context): String {
        if (cachedString == null && resId != 0) {
            cachedString = context.resources.getString(resId)
        }
        
        // A resource ID of 0 leaves nothing cached or loadable, so this throws.
        return cachedString ?: throw IllegalStateException()
    }
}
