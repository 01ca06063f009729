package com.cyteren.mobile

import org.junit.Test

/** The start command (README): starts the app from its launcher and saves each screen it reaches under target/screens. */
class AppStartScreens : AppStart() {
    @Test
    fun start() {
        screenshot(launch(), "01-start")
    }
}
