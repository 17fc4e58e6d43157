/*
 * Supplies the inflation function that SearchActivity passes to its BindingActivity superclass.
 */
package com.sydatia.idiombasic

import android.view.LayoutInflater
import app.ui.binding.SearchBinding

object SearchActivityInflater: (LayoutInflater) -> SearchBinding {
    override fun invoke(inflater: LayoutInflater): SearchBinding {
        return SearchBinding.inflate(inflater)
    }
}
