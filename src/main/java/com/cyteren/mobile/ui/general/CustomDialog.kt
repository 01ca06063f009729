package com.cyteren.mobile.ui.general

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyteren.mobile.R

class CustomDialog : DialogFragment() {

    /**
     * Set through setMessage before the dialog is shown. It is kept in the arguments, so a dialog
     * that the system makes again (after rotation or a process restore) shows the same message.
     */
    private var message: String
        get() = requireArguments().getString("message").orEmpty()
        set(value) { arguments = Bundle().apply { putString("message", value) } }
    private var dismissCallback: () -> Unit = {}

    fun setMessage(message: String): CustomDialog = apply {
        this.message = message
    }

    fun setDismissCallback(callback: () -> Unit): CustomDialog = apply {
        this.dismissCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.customDialog)
        return builder.setMessage(message).setPositiveButton(getString(R.string.ok), { _, _ ->
        }).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including a tap on the empty OK handler.
        dismissCallback()
        super.onDismiss(dialog)
    }

}
