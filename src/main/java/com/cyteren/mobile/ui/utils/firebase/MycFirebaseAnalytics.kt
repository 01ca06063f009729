package com.cyteren.mobile.ui.utils.firebase

/**
 * Object that contains constants suppported as screen names for firebase analytics.
 */
object MycFirebaseAnalytics {

    /** Events **/

    // Constant for firebase analytics to track when the user resumes the events screen
    const val EVENTS_SCREEN_ON_RESUME = "EVENTS_SCREEN_ON_RESUME"

    // Constant for firebase analytics to track when the user resumes the event screen
    const val EVENT_SCREEN_ON_RESUME = "EVENT_SCREEN_ON_RESUME"

    /** Sign in/Log in/Forgot Password **/

    // Constant for firebase analytics to track when the user resumes the Sign in screen
    const val SIGN_IN_SCREEN_ON_RESUME = "SIGN_IN_SCREEN_ON_RESUME"

    // Constant for firebase analytics to track when the user resumes the Log in screen
    const val LOGIN_SCREEN_ON_RESUME = "LOGIN_SCREEN_ON_RESUME"

    // Constant for firebase analytics to track when the user resumes the Forgot password screen
    const val FORGOT_PASSWORD_SCREEN_ON_RESUME = "FORGOT_PASSWORD_SCREEN_ON_RESUME"

    /** Splash screen **/

    // Constant for firebase analytics to track when the user resumes the Splash screen
    const val SPLASH_SCREEN_ON_RESUME = "SPLASH_SCREEN_ON_RESUME"
}
