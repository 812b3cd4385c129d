/*
 * Shows a full-screen, transparent-backed popup menu with four actions and a close button, and
 * forwards each tap to an optional listener. Views are inflated in onCreateView, wired to this
 * fragment as their shared click handler in onViewCreated, then animated in. onClick maps the
 * tapped view's id to one listener callback and then dismisses the dialog, so every handled tap
 * closes the menu.
 */
package com.melrevio.driver.widget.dialog.homemenu

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.BaseDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrevio.driver.R
import com.melrevio.driver.util.AnimUtil

class HomeMenuDialog: BaseDialogFragment(), View.OnClickListener {

    /**
     * Optional receiver for menu actions; when null, taps only dismiss the dialog.
     */
    var homeMenuDialogClickListner: HomeMenuDialogClickListner? = null

    /**
     * Sizes the window to match the parent in both directions and clears its background, so the
     * layout fills the screen and its own container receives taps outside the menu items.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.map_popup_menu,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All six views share this fragment as their listener; onClick tells them apart by view
        // id.
        requireView().findViewById<ConstraintLayout>(R.id.call_dispatch).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.message_dispatch).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.change_van).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.notify).setOnClickListener(this)
        requireView().findViewById<FloatingActionButton>(R.id.dialog_fab).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.menu_dialog_container).setOnClickListener(this)

        updateUI()
    }

    /**
     * Each branch compares the tapped id with one looked-up view's id, so each tap fires at most
     * one callback.
     */
    override fun onClick(p0: View?) {
        val id = p0?.id

        if(id == requireView().findViewById<ConstraintLayout>(R.id.call_dispatch).id) {
            homeMenuDialogClickListner?.onCallDispatchClick()
        }

        if(id == requireView().findViewById<ConstraintLayout>(R.id.message_dispatch).id) {
            homeMenuDialogClickListner?.onMessageDispatchClick()
        }

        if(id == requireView().findViewById<ConstraintLayout>(R.id.change_van).id) {
            // The change-van callback also receives the Dialog, and only runs when the dialog
            // exists.
            dialog?.apply { homeMenuDialogClickListner?.onChangeVanClick(this) }
        }

        if(id == requireView().findViewById<ConstraintLayout>(R.id.notify).id) {
            homeMenuDialogClickListner?.onNotifyClick()
        }

        // The close button and the background container have no callback and only dismiss the
        // dialog.
        if (id == requireView().findViewById<FloatingActionButton>(R.id.dialog_fab).id ||
                id == requireView().findViewById<ConstraintLayout>(R.id.menu_dialog_container).id) {
            dialog?.apply { this.dismiss() }
        }

        // Runs after any branch, so the menu closes even when no listener is set.
        dialog?.apply { this.dismiss() }
    }

    /**
     * Starts the entry animations. The icon and label in each row get the same second argument,
     * and it grows by 50 per row, from 50 for call dispatch to 200 for notify.
     */
    private fun updateUI() {
        AnimUtil.alphaAnimationView(requireView().findViewById<FloatingActionButton>(R.id.dialog_fab))
        AnimUtil.scaleAnimateView(requireView().findViewById<FloatingActionButton>(R.id.ic_call_dispatch), 50)
        AnimUtil.scaleAnimateView(requireView().findViewById<FloatingActionButton>(R.id.ic_message_dispatch), 100)
        AnimUtil.scaleAnimateView(requireView().findViewById<FloatingActionButton>(R.id.ic_change_van), 150)
        AnimUtil.scaleAnimateView(requireView().findViewById<FloatingActionButton>(R.id.ic_notify), 200)
        AnimUtil.scaleAnimateView(requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txt_call_dispatch), 50)
        AnimUtil.scaleAnimateView(requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txt_message_dispatch), 100)
        AnimUtil.scaleAnimateView(requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txt_change_van), 150)
        AnimUtil.scaleAnimateView(requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.txt_notify), 200)
    }

    interface HomeMenuDialogClickListner {
        fun onCallDispatchClick()
        fun onMessageDispatchClick()
        fun onChangeVanClick(dialog: Dialog)
        fun onNotifyClick()
    }
}
