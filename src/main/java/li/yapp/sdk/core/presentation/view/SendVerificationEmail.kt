/*
 * Sends an email to the stored address; a null or empty address sends nothing.
 */
package li.yapp.sdk.core.presentation.view

private suspend fun YLMainActivity.sendVerificationEmail() {
    val email = authenticationManager.getEmail()

    email?.takeIf { it.isNotEmpty() }?.let {
        authRepository.sendEmail(it)
    }
}
