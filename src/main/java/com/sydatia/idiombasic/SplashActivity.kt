/*
 * Shows a splash screen with the action bar and status bar hidden, while four property animations
 * on the image, title and subtitle run together for 1.2 seconds. When the set ends or is cancelled
 * and isNetworkAvailable returns true, the activity starts MainActivity and finishes itself.
 * Otherwise the splash stays open, and the back key is ignored.
 */
package com.sydatia.idiombasic

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import app.ads.BindingActivity
import app.ui.binding.SplashBinding

class SplashActivity: BindingActivity<SplashBinding>(SplashActivityInflater) {

    lateinit var animatorSet: AnimatorSet

    @SuppressLint("ObjectAnimatorBinding")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()

        // The window insets controller exists from Android 11 (API 30) on; older versions use the
        // fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Animation set( rotationY, alpha)
        animatorSet = AnimatorSet()
        // The image turns from edge-on at 90 degrees through -15 and 15 to face front, while its
        // opacity rises from a quarter to full. The multi-value animations have evenly spaced
        // keyframes, so each of the three rotation steps covers a third of the run's progress.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.img, "rotationY", 90f, -15f, 15f, 0f),
            ObjectAnimator.ofFloat(binding.img, "alpha", .25f, .5f, .75f, 1f),
            ObjectAnimator.ofFloat(binding.subtitle, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(binding.title, "alpha", 0f, 1f)
        )
        animatorSet.duration = 1200  // 1.2초
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if(isNetworkAvailable()) {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }

            // Cancellation follows the same path as a normal end, so a cancelled animation still
            // leads on to MainActivity.
            override fun onAnimationCancel(animation: Animator) {
                if(isNetworkAvailable()) {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Empty on purpose in effect: pressing back does nothing while the splash is showing.
     */
    override fun onBackPressed() {  }

}
