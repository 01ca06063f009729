/*
 * Runs Repository.login against the local server and checks the UiState and token of its first
 * result, for a right and a wrong password. The Repository is built from AppModule's own
 * providers, so its Gson, Retrofit and API service are built the same way as the app's.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.di.AppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class RepositoryLoginTest {
    /**
     * One server serves both tests, started once per class on the port of BuildConfig.BASE_URL.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = StubServer.start(URI(BuildConfig.BASE_URL).port) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    // Each test starts the app again, and with it Koin.
    @After
    fun stopApp() = stopKoin()

    // Built as the Hilt AppModule builds it.
    private val repository = AppModule.run { Repository(provideAPIService(provideRetrofit(provideGson()))) }

    /**
     * runBlocking waits only for the first value the login flow emits; any later values are not
     * read.
     */
    private fun login(password: String) = runBlocking {
        repository.login(UserLogin(), false, false, "anna@example.com", password, "Europe/Bucharest").first()
    }

    @Test
    fun seededUserIsLoggedInWithAToken() {
        val response = login("secret123")
        assertEquals(UiState.OK_LOGGED_IN, response.uiState)
        assertFalse(response.responseData?.user?.userLogin?.token.isNullOrEmpty())
    }

    @Test
    fun wrongPasswordGivesTheLoginError() {
        val response = login("wrong-password")
        assertEquals(UiState.LOGIN_ERROR, response.uiState)
        // A refused login carries no token at all, not an empty one.
        assertNull(response.responseData?.user?.userLogin?.token)
    }
}
