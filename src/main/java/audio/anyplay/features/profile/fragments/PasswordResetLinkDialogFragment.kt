/*
 * Shows a confirmation dialog for resetting the password of the email given at construction. The
 * positive button asks the shared PasswordResetViewModel to send the link, and the cancel button
 * only closes the dialog.
 */
package audio.anyplay.features.profile.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf

import audio.anyplay.R
import audio.anyplay.common.extensions.extraNotNull
import audio.anyplay.features.profile.PasswordResetViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The email is kept in the arguments, so the dialog that the framework rebuilds after a rotation or
 * a restore sends the link to it too.
 */
class PasswordResetLinkDialogFragment() : AppCompatDialogFragment() {
    constructor(email: String) : this() {
        arguments = bundleOf(EMAIL to email)
    }

    val email: String by extraNotNull(EMAIL)

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so the send request reaches the
     * view model the rest of the activity uses, even after this dialog is dismissed.
     */
    private val passwordResetViewModel by sharedViewModel<PasswordResetViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.profile_password_forgot)
        // The email fills the format argument of the reset message.
        builder.setMessage(getString(R.string.profile_password_reset_message, email))
        builder.setPositiveButton(R.string.profile_password_send_link) { _, _ ->
            passwordResetViewModel.sendResetLink(email)
        }
        // The empty listener still adds a Cancel button, which dismisses the dialog with no other
        // effect.
        builder.setNegativeButton(R.string.cmn_cancel) { _, _ -> }
        return builder.create()
    }

    companion object {
        private const val EMAIL = "email"
    }
}
