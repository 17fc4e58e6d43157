/*
 * Supplies the inflation function that TermsActivity passes to its BindingActivity superclass.
 */
package com.sydatia.idiombasic

import android.view.LayoutInflater
import app.ui.binding.TermsBinding

object TermsActivityInflater: (LayoutInflater) -> TermsBinding {
    override fun invoke(inflater: LayoutInflater): TermsBinding {
        return TermsBinding.inflate(inflater)
    }
}
