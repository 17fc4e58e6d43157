package com.sydatia.idiombasic

import android.view.View
import com.google.android.material.navigation.NavigationView
import com.sydatia.idiombasic.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TermsTest {

    @Test
    fun drawerOpensTermsWithBothTextsAndTheirLineBreaks() {
        val main = AppStart.launch()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.terms, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, intent.component!!.className)
        val terms = Robolectric.buildActivity(TermsActivity::class.java, intent).setup().get()

        val xml = File("src/main/res/xml/terms.xml").readText()
        val expected = listOf("no1", "no2").map { tag ->
            Regex("<$tag>(.*?)</$tag>").find(xml)!!.groupValues[1].split("#n#").joinToString("\n")
        }
        assertTrue(expected.all { it.lines().size > 1 })
        assertEquals(expected, listOf(terms.binding.termstext1.text.toString(), terms.binding.termstext2.text.toString()))

        terms.findViewById<View>(R.id.layout_left).performClick()
        assertTrue(terms.isFinishing)
    }
}
