package com.cyteren.mobile.ui.general

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyteren.mobile.R

class CustomDialog : DialogFragment() {

    /**
     * Must be set through setMessage before the dialog is shown, because onCreateDialog reads it
     * and throws if it was never assigned.
     */
    private lateinit var message: String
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
