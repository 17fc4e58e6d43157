/*
 * Subclasses pass a function such as DictionaryListBinding::inflate. binding is set in onCreate,
 * so reading it before that throws UninitializedPropertyAccessException.
 */
package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Inflates the screen's binding with the given function and shows its root.
 */
open class BindingActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AdActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
