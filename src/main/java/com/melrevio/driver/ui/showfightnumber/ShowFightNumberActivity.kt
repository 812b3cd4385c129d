/*
 * Shows a flight number string from the launching intent on a screen that stays awake, and lets
 * the user switch between a black and a white colour scheme. onCreate reads the extra. initViews
 * then binds the views and fills in the text, and selectFlagListeners attaches the click handlers.
 * The listeners must be set after initViews, because they reach the views through safe calls and
 * would otherwise do nothing. The only state shared between clicks is flagNameClickStatus, which
 * records which scheme is showing.
 */
package com.melrevio.driver.ui.showfightnumber

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melrevio.driver.R

class ShowFightNumberActivity : AppCompatActivity() {

    var flightNo : String? = null
    var crewName : String? = null

    var flightTextView : TextView? = null
    var flightNoSurname : TextView? = null
    /**
     * While false, the next click switches to the white background with black text. The else
     * branch sets the black scheme and flips this back to false.
     */
    private var flagNameClickStatus : Boolean = false
    var flagOn : ImageButton? = null
    var closeBtn : ImageButton? = null
    var showflight_cl : ConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_fight_number)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        flightNo = intent.getStringExtra("flightno")
        intent.getStringExtra("crewname")
        initViews()
        selectFlagListeners();


    }

    fun selectFlagListeners() {
        flagOn?.setOnClickListener{
            if(!flagNameClickStatus) {
                flagOn?.setBackgroundResource(R.drawable.looped_round_black)
                showflight_cl?.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                flightTextView?.setTextColor(ContextCompat.getColor(this, R.color.black))
                flightNoSurname?.setTextColor(ContextCompat.getColor(this, R.color.black))
                flagNameClickStatus = !flagNameClickStatus
            } else {
                flagOn?.setBackgroundResource(R.drawable.looped_round_white)
                showflight_cl?.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                flightTextView?.setTextColor(ContextCompat.getColor(this, R.color.white))
                flightNoSurname?.setTextColor(ContextCompat.getColor(this, R.color.white))
                flagNameClickStatus = !flagNameClickStatus
            }

        }

        closeBtn?.setOnClickListener{
            onBackPressed()
        }

    }

    fun initViews() {
        flightTextView = findViewById(R.id.flightNo)
        flightNoSurname = findViewById(R.id.flightNoSurname)
        flagOn = findViewById(R.id.flag_on)
        closeBtn = findViewById(R.id.closebtn)
        showflight_cl = findViewById(R.id.showflight_cl)

        // The extra is split on whitespace: the first part goes to the surname view, the last to the flight view
        flightNoSurname?.text = "" + flightNo?.split("\\s".toRegex())?.first()
        // For "AB 123" the surname view gets "AB" and the flight view gets "123". A string with no
        // whitespace shows the same text in both views. A null extra shows "null" in both, because
        // a null is concatenated onto the empty string.
        flightTextView?.text = "" + flightNo?.split("\\s".toRegex())?.last()

    }
}
