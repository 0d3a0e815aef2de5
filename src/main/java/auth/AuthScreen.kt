/*
 * Two-value enum, ordered LOGIN then FORGET, that picks a login-screen page.
 */
package auth

/**
 * The two pages of the login screen: the login form and the password-reset form.
 */
enum class AuthScreen {
    LOGIN,
    FORGET
}
