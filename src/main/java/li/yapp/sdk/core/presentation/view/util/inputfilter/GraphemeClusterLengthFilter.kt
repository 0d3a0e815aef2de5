/*
 * Limits text input to max user-perceived characters by counting grapheme clusters with
 * BreakIterator instead of chars, so an emoji or a combined character counts as one.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.BreakIterator

class GraphemeClusterLengthFilter(val max: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Room left is max minus the clusters of dest that stay after the replaced range is
        // removed; e.g. max 5, dest 4 clusters, replacing 1 cluster leaves 2.
        val charactersToKeep =
            max - (countGraphemeClusters(dest) - countGraphemeClusters(dest.subSequence(dstart, dend)))

        // Returning null accepts the source unchanged, while an empty string rejects it.
        return when {
            charactersToKeep <= 0 -> ""
            charactersToKeep >= source.subSequence(start, end).let(::countGraphemeClusters) -> null
            else -> {
                // Tries end points from end down to start and keeps the longest prefix that fits;
                // start itself gives 0 clusters, so a match is always found.
                val keepAt = (start..end).reversed().first { charactersToKeep >= countGraphemeClusters(source.subSequence(start, it)) }
                source.subSequence(start, keepAt)
            }
        }
    }

    companion object {
        fun countGraphemeClusters(sequence: CharSequence): Int {
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(sequence.toString())
            var count = 0
            while (iterator.next() != BreakIterator.DONE) count++
            return count
        }
    }
}
