/*
 * Shows a birthday pop-up that greets the signed-in user by first name and sprays confetti from
 * six anchor views. onCreate fills in the greeting and posts six Runnables, one per emit method.
 * Each emit method builds its own particle system from a different drawable and anchor view. If no
 * user details are stored, the pop-up still opens with its close button but shows no name and no
 * confetti.
 */
package com.melrevio.driver.ui.birthday

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.plattysoft.leonids.ParticleSystem
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager

class BirthdayActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_birthday_popup)
        // Only API level 26 exactly leaves the orientation unspecified; every other level locks
        // the pop-up to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        findViewById<TextView>(R.id.imgClose).setOnClickListener(this)
        val appDataManager = AppDataManager(this)
        // Returning here skips both the greeting and all six confetti posts, so only the close
        // button works.
        if (appDataManager.userDetails.data == null)
            return
        findViewById<TextView>(R.id.lblDriverName).text =
            java.lang.String.format(resources.getString(R.string.happy_birthday), appDataManager.userDetails.data?.firstname)
        // Each burst is posted with a 10 ms delay rather than run inline, so it starts after
        // onCreate returns. The six share one delay, so they fire in posting order on the main
        // looper.
        Handler().postDelayed(imageRun, 10)
        Handler().postDelayed(imageRun2, 10)
        Handler().postDelayed(imageRun3, 10)
        Handler().postDelayed(imageRun4, 10)
        Handler().postDelayed(imageRun5, 10)
        Handler().postDelayed(imageRun6, 10)
    }

    private fun emitSix() {
        // Up to 50 live particles, each living 4000 ms. At the 10 per second rate passed to
        // emitWithGravity, about 40 are alive at once (10 × 4), which stays under the cap.
        val p6 = ParticleSystem(this, 50, R.drawable.confetti_six, 4000, R.id.lnr)
        p6.setScaleRange(0.7f, 1.3f)
        // Speed is fixed at 0.03 and angles span 0 to 180, so pieces leave the anchor across the
        // lower half-circle. Acceleration at angle 90 then pulls them steadily downward.
        p6.setSpeedModuleAndAngleRange(0.03f, 0.03f, 0, 180)
        p6.setRotationSpeedRange(90f, 180f)
        p6.setAcceleration(0.0001f, 90)
        p6.setFadeOut(200, AccelerateInterpolator())

        // The overlay is attached to the anchor's parent group, which replaces the R.id.lnr parent
        // given to the constructor.
        p6.setParentViewGroup(findViewById<View>(R.id.emiter_top_left).parent as ViewGroup)
        p6.emitWithGravity(findViewById(R.id.emiter_top_left_six), Gravity.CENTER, 10)


    }

    private fun emitThree() {
        // This system's cap is 40, so at 10 per second with a 4000 ms life it runs right at its
        // limit of about 40 live pieces.
        val p3 = ParticleSystem(this, 40, R.drawable.confetti_three, 4000, R.id.lnr)
        p3.setScaleRange(0.7f, 1.3f)
        p3.setSpeedModuleAndAngleRange(0.03f, 0.03f, 0, 180)
        p3.setRotationSpeedRange(90f, 180f)
        p3.setAcceleration(0.0001f, 90)
        p3.setFadeOut(200, AccelerateInterpolator())

        // The parent group is taken from a sibling anchor, not from the view that emits.
        p3.setParentViewGroup(findViewById<View>(R.id.emiter_top_center_two).parent as ViewGroup)
        p3.emitWithGravity(findViewById(R.id.emiter_top_center_three), Gravity.CENTER, 10)


    }


    private fun emitFive() {
        val p5 = ParticleSystem(this, 50, R.drawable.confetti_five, 4000, R.id.lnr)
        p5.setScaleRange(0.7f, 1.3f)
        p5.setSpeedModuleAndAngleRange(0.03f, 0.03f, 0, 180)
        p5.setRotationSpeedRange(90f, 180f)
        p5.setAcceleration(0.0001f, 90)
        p5.setFadeOut(200, AccelerateInterpolator())

        p5.setParentViewGroup(findViewById<View>(R.id.emiter_top_center_one).parent as ViewGroup)
        p5.emitWithGravity(findViewById(R.id.emiter_top_center_five), Gravity.CENTER, 10)


    }


    private fun emitFour() {
        val p4 = ParticleSystem(this, 50, R.drawable.confetti_four, 4000, R.id.lnr)
        p4.setScaleRange(0.7f, 1.3f)
        p4.setSpeedModuleAndAngleRange(0.03f, 0.03f, 0, 180)
        p4.setRotationSpeedRange(90f, 180f)
        p4.setAcceleration(0.0001f, 90)
        p4.setFadeOut(200, AccelerateInterpolator())

        p4.setParentViewGroup(findViewById<View>(R.id.emiter_top_right).parent as ViewGroup)
        p4.emitWithGravity(findViewById(R.id.emiter_top_right_four), Gravity.CENTER, 10)

    }

    private fun emitOne() {
        val p5 = ParticleSystem(this, 50, R.drawable.confetti_one, 4000, R.id.lnr)
        p5.setScaleRange(0.7f, 1.3f)
        p5.setSpeedModuleAndAngleRange(0.03f, 0.03f, 0, 180)
        p5.setRotationSpeedRange(90f, 180f)
        p5.setAcceleration(0.0001f, 90)
        p5.setFadeOut(200, AccelerateInterpolator())

        p5.setParentViewGroup(findViewById<View>(R.id.emiter_top_left).parent as ViewGroup)
        p5.emitWithGravity(findViewById(R.id.emiter_top_left_one), Gravity.CENTER, 10)

    }


    private fun emitTwo() {
        val p5 = ParticleSystem(this, 50, R.drawable.confetti_two, 4000, R.id.lnr)
        p5.setScaleRange(0.7f, 1.3f)
        p5.setSpeedModuleAndAngleRange(0.03f, 0.03f, 0, 180)
        p5.setRotationSpeedRange(90f, 180f)
        p5.setAcceleration(0.0001f, 90)
        p5.setFadeOut(200, AccelerateInterpolator())

        p5.setParentViewGroup(findViewById<View>(R.id.emiter_top_left).parent as ViewGroup)
        p5.emitWithGravity(findViewById(R.id.emiter_top_left_two), Gravity.CENTER, 10)


    }

    /**
     * Each Runnable wraps one emit method so it can be posted to a Handler. The field names don't
     * match the method order: imageRun2 runs emitThree, and so on.
     */
    private var imageRun = Runnable { emitSix() }
    private var imageRun2 = Runnable { emitThree() }
    private var imageRun3 = Runnable { emitFive() }
    private var imageRun4 = Runnable { emitFour() }
    private var imageRun5 = Runnable { emitOne() }
    private var imageRun6 = Runnable { emitTwo() }

    override fun onClick(p0: View?) {
        // A null view gives a null id and matches nothing. Any id other than imgClose is ignored.
        when (p0?.id) {
            R.id.imgClose -> {
                this.finish()
            }

        }
    }
}
