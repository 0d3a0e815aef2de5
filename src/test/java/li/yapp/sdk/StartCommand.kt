/*
 * Walks the app from its splash through up to five screens, following each activity the current
 * one starts. After every step it writes a text dump of the view tree, Compose semantics included,
 * and a PNG of the window. The walk ends when nothing follows, at the fifth screen, or when the
 * app starts something outside its own package. The content server is stopped even if a step
 * throws.
 */
package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the content stand-in, runs the app in Robolectric from its launcher,
 * optionally with a link it handles (-Duri=...), and writes what each screen shows to target/screens
 * (-Dscreens.out=...): the view tree as text and a PNG. Not a test: surefire runs it only when named.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun run() {
        val out = File(System.getProperty("screens.out", "target/screens")).apply { mkdirs() }
        val server = AppHost.startServer(System.getProperty("stub.server.data", "stubs/server-data"))
        try {
            val uri = System.getProperty("uri")
            // Without -Duri, or with it empty, the app starts as from the launcher; otherwise the
            // link arrives as a VIEW intent.
            val launch = if (uri.isNullOrEmpty()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            var activity = AppHost.launch("li.yapp.sdk.YLSplashActivity", launch)
            var screen = 1
            while (true) {
                // Waits up to ten seconds for what comes next before writing, so the current
                // screen has had that time to load; null means nothing came.
                val next = AppHost.nextScreen(activity)
                write(out, screen, activity)
                // The fifth screen is written before the break, so at most five pairs of files
                // appear.
                if (next == null || screen == 5) break
                val target = next.component
                // A null component marks an implicit intent, and a component in another package is
                // handed off too; neither is launched here.
                if (target == null || target.packageName != activity.packageName) {
                    // The app asked the system for something (a permission, a share sheet, a browser): no screen of its own.
                    val permissions = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
                    println("the app then asked the system: ${next.action}" + (permissions?.let { " ${it.toList()}" } ?: ""))
                    break
                }
                activity = AppHost.launch(target.className, next)
                // The new screen gets three seconds of looper steps before nextScreen waits again.
                settle()
                screen++
            }
            println("screens written to ${out.absolutePath}; the app sent: ${server.received().map { "${it.method} ${it.path}" }}")
        } finally {
            server.stop()
        }
    }

    /** Lets the screen load what it asks the server for. */
    private fun settle() {
        // The condition depends on time alone, so idleUntil keeps stepping until three seconds of
        // wall clock have passed.
        val end = System.currentTimeMillis() + 3_000
        AppHost.idleUntil { System.currentTimeMillis() > end }
    }

    private fun write(out: File, screen: Int, activity: Activity) {
        // Named by position and activity class, for example 2-YLMainActivity; files of an earlier
        // run with the same name are overwritten.
        val name = "$screen-${activity.javaClass.simpleName}"
        val root = activity.window.decorView
        File(out, "$name.txt").writeText(StringBuilder().also { tree(root, 0, it) }.toString())
        // A window not yet laid out is 0x0; maxOf keeps the bitmap at least 1x1, since
        // createBitmap rejects a zero size.
        val bitmap = Bitmap.createBitmap(maxOf(1, root.width), maxOf(1, root.height), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun tree(view: View, depth: Int, text: StringBuilder) {
        text.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        // Ids the resources cannot name are left out instead of failing the dump.
        if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { text.append(" #").append(it) }
        (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { text.append(" \"").append(it).append('"') }
        if (view.visibility != View.VISIBLE) text.append(if (view.visibility == View.GONE) " (gone)" else " (invisible)")
        text.append(" [").append(view.width).append('x').append(view.height).append("]\n")
        (view as? ViewRootForTest)?.let { it.measureAndLayoutForTest(); semantics(it.semanticsOwner.unmergedRootSemanticsNode, depth + 1, text) }
        // Runs after a Compose root's semantics have been laid out and listed one level deeper, so
        // Compose text comes before the host's child views.
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1, text)
    }

    /** What a Compose view shows: its text and descriptions. */
    private fun semantics(node: SemanticsNode, depth: Int, text: StringBuilder) {
        // Texts come first, then content descriptions, all joined on one line.
        val words = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (words.isNotEmpty()) text.append("  ".repeat(depth)).append("compose ").append(words.joinToString(" | ") { "\"$it\"" }).append('\n')
        // Children keep the same depth, so a Compose tree is listed flat under its host view, and
        // nodes with nothing to show add no line.
        node.children.forEach { semantics(it, depth, text) }
    }
}
