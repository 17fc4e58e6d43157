/*
 * Shows the terms and policy screen. It sets a custom action bar title whose left area finishes
 * the activity, then walks the compiled XML resource terms with a pull parser. Text inside the no1
 * and no2 elements fills termstext1 and termstext2, with each #n# marker turned into a line break.
 * Parse and IO errors are printed, and the parser is closed whether or not parsing succeeded.
 */
package com.sydatia.idiombasic

import android.content.res.XmlResourceParser
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import app.ads.BindingActivity
import app.ui.binding.TermsBinding
import com.sydatia.idiombasic.free.R
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

class TermsActivity : BindingActivity<TermsBinding>(TermsActivityInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setCustomView(R.layout.custom_abs)
        val absTitle = findViewById<TextView>(R.id.abs_title)
        val layoutLeft = findViewById<FrameLayout>(R.id.layout_left)
        layoutLeft.setOnClickListener { finish() }
        absTitle.text = "약관 및 정책"

        val parser: XmlResourceParser = resources.getXml(R.xml.terms)
        val sb = StringBuffer()
        try {
            // Steps past the start-document event. The loop reacts only to start tags, so nothing
            // it needs is skipped.
            parser.next()
            var eventType = parser.eventType
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                when (eventType) {
                    XmlResourceParser.START_TAG -> {
                        when (parser.name) {
                            "no1" -> {
                                // Moves to the element's text, which the code expects to follow
                                // the start tag directly.
                                parser.next()
                                val t1: String = parser.text
                                sb.append(t1)
                                // For example, "a#n#b" is shown as two lines, a and b.
                                binding.termstext1.text = sb.toString().replace("#n#", "\n")
                                // Empties the buffer so the no2 text does not get appended after
                                // the no1 text.
                                sb.setLength(0)
                            }
                            "no2" -> {
                                parser.next()
                                val t2: String = parser.text
                                sb.append(t2)
                                binding.termstext2.text = sb.toString().replace("#n#", "\n")
                                sb.setLength(0)
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs after success and after either caught error, so the parser is always released.
            parser.close()
        }
    }
}
