package com.melrevio.driver.widget.dialog.covid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager

class CovidDialog(
        var ctx: Context? = null
) : DialogFragment() {

  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    val rootView: View = inflater.inflate(R.layout.dialog_cocid, container, false)
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val btnSubmit: Button = requireView().findViewById(R.id.btnSubmit)

    btnSubmit.setOnClickListener {
      // Submitting stores false through setCovidShown and then closes; a new AppDataManager is
      // built from ctx on each tap, or from the dialog's own context when Android rebuilt it.
      AppDataManager(ctx ?: requireContext()).setCovidShown(false)
      dismiss()
    }

  }

  /**
   * Styles this dialog with DialogTheme instead of the default dialog theme.
   */
  override fun getTheme(): Int {
    return R.style.DialogTheme
  }
}
