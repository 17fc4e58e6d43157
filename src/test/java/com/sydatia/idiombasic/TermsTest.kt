/*
 * Checks under Robolectric that the drawer's terms entry opens a screen showing the no1 and no2
 * texts of terms.xml, each #n# turned into a line break, and that clicking layout_left finishes
 * it.
 */
package com.sydatia.idiombasic

import android.view.View
import com.sydatia.idiombasic.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TermsTest {

    @Test
    fun drawerOpensTermsWithBothTextsAndTheirLineBreaks() {
        val terms = AppStart.fromDrawer<TermsActivity>(AppStart.launch(), R.id.terms)

        val xml = File("src/main/res/xml/terms.xml").readText()
        // Takes each tag's first content, which must fit on one line because . skips newlines; a
        // missing tag fails at !!.
        val expected = listOf("no1", "no2").map { tag ->
            Regex("<$tag>(.*?)</$tag>").find(xml)!!.groupValues[1].split("#n#").joinToString("\n")
        }
        assertTrue(expected.all { it.lines().size > 1 })
        assertEquals(expected, listOf(terms.binding.termstext1.text.toString(), terms.binding.termstext2.text.toString()))

        terms.findViewById<View>(R.id.layout_left).performClick()
        assertTrue(terms.isFinishing)
    }
}
