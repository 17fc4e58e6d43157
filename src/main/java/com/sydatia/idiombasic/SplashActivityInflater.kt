/*
 * Supplies the inflation function that SplashActivity passes to its BindingActivity superclass.
 */
package com.sydatia.idiombasic

import android.view.LayoutInflater
import app.ui.binding.SplashBinding

object SplashActivityInflater: (LayoutInflater) -> SplashBinding {
    override fun invoke(inflater: LayoutInflater): SplashBinding {
        return SplashBinding.inflate(inflater)
    }
}
