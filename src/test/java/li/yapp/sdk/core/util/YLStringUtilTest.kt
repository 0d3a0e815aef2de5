/*
 * Pins YLStringUtil's behaviour for CSS-style spacing shorthand, for MD5 hex names and for
 * half-width alphanumeric checks.
 */
package li.yapp.sdk.core.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class YLStringUtilTest {

    @Test
    fun cssShorthandBecomesLeftTopRightBottom() {
        // Four values in CSS order (top, right, bottom, left) come back as left, top, right,
        // bottom, so "1 2 3 4" gives 4, 1, 2, 3. With three values, left is taken from the second
        // value.
        assertArrayEquals(intArrayOf(4, 1, 2, 3), YLStringUtil.cssPositionToAndroidPosition("1 2 3 4"))
        assertArrayEquals(intArrayOf(2, 1, 2, 3), YLStringUtil.cssPositionToAndroidPosition("1 2 3"))
        // Two values mean vertical then horizontal, and the second argument multiplies them: "1 2"
        // with 2 gives left 4, top 2, right 4, bottom 2.
        assertArrayEquals(intArrayOf(4, 2, 4, 2), YLStringUtil.cssPositionToAndroidPosition("1 2", 2f))
        // A non-numeric part becomes 0 rather than failing, while five values make the whole
        // result all zeros.
        assertArrayEquals(intArrayOf(8, 0, 8, 0), YLStringUtil.cssPositionToAndroidPosition("a 8"))
        assertArrayEquals(intArrayOf(0, 0, 0, 0), YLStringUtil.cssPositionToAndroidPosition("1 2 3 4 5"))
    }

    @Test
    fun md5NamesTheOfflineCacheFile() {
        // The standard MD5 digest of "abc", in lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", YLStringUtil.md5Hex("abc"))
    }

    @Test
    fun halfWidthAlphanumeric() {
        assertTrue(YLStringUtil.isHalfWidthAlphanumeric("ab1"))
        // null counts as half-width alphanumeric, while full-width letters do not.
        assertTrue(YLStringUtil.isHalfWidthAlphanumeric(null))
        assertFalse(YLStringUtil.isHalfWidthAlphanumeric("ａｂ"))
    }
}
