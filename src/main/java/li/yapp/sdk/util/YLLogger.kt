/*
 * Sends error-level log lines through the instrumentation logging class, with the LogTag's name as
 * the tag.
 */
package li.yapp.sdk.util

import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * The app's logger. The message is built only when a line is written.
 */
object YLLogger {
    fun e(tag: LogTag, message: () -> String) {
        LogInstrumentation.e(tag.name, message())
    }
}
