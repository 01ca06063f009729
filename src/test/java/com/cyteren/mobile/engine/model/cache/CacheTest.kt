/*
 * Checks that Cache keeps a stored UserLogin and keeps its password only when remember me is set.
 * The key store provider is installed before each test.
 */
package com.cyteren.mobile.engine.model.cache

import com.cyteren.mobile.engine.model.data.UserLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.keystore.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class CacheTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun installKeyStore() = AndroidKeyStoreProvider.install()

    // Each test starts the app again, and with it Koin.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun keepsTheLoggedInTokenUntilCleared() {
        Cache.setUserLogin(context, UserLogin(email = "anna@example.com", token = "token-1", password = "secret123", isRememberMe = false))

        val kept = Cache.getUserLogin(context)
        assertEquals("token-1", kept.token)
        assertEquals("anna@example.com", kept.email)
        assertEquals("without remember me the password is not kept", "", kept.password)

        Cache.clear(context)
        // After clear, the token reads back as an empty string, not null.
        assertEquals("", Cache.getUserLogin(context).token)
    }

    @Test
    fun remembersThePasswordOnlyWithRememberMe() {
        // Only the token, password and remember me are set; the other fields keep their defaults.
        Cache.setUserLogin(context, UserLogin(token = "token-2", password = "secret123", isRememberMe = true))
        assertEquals("secret123", Cache.getUserLogin(context).password)
    }
}
