/*
 * Checks how the repository layer handles failures, then runs two repositories against a live
 * SygerServer. The first two tests call ApiResponseHandler and safeApiCall directly, with
 * hand-built ApiResult values and thrown exceptions. The last two go through withServer. It starts
 * the server, builds the real Retrofit service and an auth data store from the app's modules, and
 * tears them down afterwards. The login test uses an in-memory Room database so the stored account
 * can be read back.
 */
package com.cydavia.syger_mobile.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cydavia.syger.server.SygerServer
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.di.AppModule
import com.cydavia.syger_mobile.di.NetworkModule
import com.cydavia.syger_mobile.di.ProductionModule
import com.cydavia.syger_mobile.persistence.AppDatabase
import com.cydavia.syger_mobile.repository.login_repository.LoginRepositoryImpl
import com.cydavia.syger_mobile.repository.panic_button_repository.PanicButtonRepositoryImpl
import com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state.PanicButtonStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.login.state.LoginStateEvent
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.SERVER_URL_PROPERTY
import com.cydavia.syger_mobile.util.UIComponentType
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryRulesTest {

    /**
     * One login event shared by every handler and repository call here; handleSuccess passes it
     * into the DataState it builds.
     */
    private val event = LoginStateEvent.LoginAttemptEvent("vecino", "x", null)

    /**
     * Runs an ApiResponseHandler over one ApiResult and blocks until its DataState is ready. Only
     * the success branch is overridden, so every failure case below exercises the handler's own
     * mapping.
     */
    private fun handle(result: ApiResult<String?>): DataState<String> = runBlocking {
        object : ApiResponseHandler<String, String>(result, event) {
            override suspend fun handleSuccess(resultObj: String) = DataState.data(null, resultObj, event)
        }.getResult()
    }

    @Test
    fun apiResponseHandlerMapsEachKindOfFailure() {
        assertEquals("ok", handle(ApiResult.Success("ok")).data)
        // A Success carrying null is not returned as data. It comes back as an error whose message
        // ends with the null-data reason, so stateMessage is expected to be present.
        assertTrue(handle(ApiResult.Success(null)).stateMessage!!.response.message!!.endsWith("Reason: Data is NULL."))
        // Each status is mapped separately. 404 gives the fixed maintenance text and drops the
        // server's message. 401 passes the server's message through unchanged.
        assertEquals("Lo sentimos el servidor se encuentra en mantenimiento",
            handle(ApiResult.GenericError(404, "x")).stateMessage!!.response.message)
        assertEquals("denegado", handle(ApiResult.GenericError(401, "denegado")).stateMessage!!.response.message)
        // Code 123 is expected to produce a response of UIComponentType.None. Code 456 puts the
        // server's text under the authentication heading, after a blank line.
        val silent = handle(ApiResult.GenericError(123, "oculto")).stateMessage!!.response
        assertTrue(silent.uiComponentType is UIComponentType.None)
        assertEquals("Problemas al autenticarse\n\nclave", handle(ApiResult.GenericError(456, "clave")).stateMessage!!.response.message)
        assertEquals("Error de Conexión a Internet", handle(ApiResult.NetworkError).stateMessage!!.response.message)
    }

    @Test
    fun safeApiCallTurnsFailuresIntoResults() = runBlocking {
        // safeApiCall turns each exception into a result. An HttpException becomes GenericError
        // with the HTTP code and the error body's text. A SocketTimeoutException becomes
        // GenericError(408, NETWORK_ERROR_TIMEOUT), even though it is itself an IOException. Any
        // other IOException becomes NetworkError.
        val http = safeApiCall(Dispatchers.IO) {
            throw HttpException(Response.error<String>(500, "caído".toResponseBody()))
        }
        assertEquals(ApiResult.GenericError(500, "caído"), http)
        assertEquals(ApiResult.GenericError(408, NETWORK_ERROR_TIMEOUT),
            safeApiCall(Dispatchers.IO) { throw SocketTimeoutException() })
        assertEquals(ApiResult.NetworkError, safeApiCall(Dispatchers.IO) { throw IOException() })
    }

    /**
     * Starts a SygerServer on port 0, so the system picks a free port. Its base URL is published
     * under SERVER_URL_PROPERTY before the Retrofit service is built from the app's modules.
     */
    private fun withServer(block: suspend (SygerServer, SygerMainService, AuthDataStoreImpl) -> Unit) = runBlocking {
        val server = SygerServer.start(0)
        System.setProperty(SERVER_URL_PROPERTY, server.baseUrl())
        try {
            val service = NetworkModule.providesSygerMainService(ProductionModule.provideRetrofitBuilder(
                AppModule.provideGsonBuilder(), AppModule.provideUserAgentInterceptor()))
            block(server, service, AuthDataStoreImpl(ApplicationProvider.getApplicationContext<Application>()))
        } finally {
            server.stop()
            System.clearProperty(SERVER_URL_PROPERTY)
        }
    }

    @Test
    fun loginRepositoryRefusesAWrongPasswordAndStoresTheSession() = withServer { _, service, authDataStore ->
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java).build()
        val repository = LoginRepositoryImpl(db.getAuthTokenDao(), db.getAccountPropertiesDao(), service, authDataStore)

        // A wrong password must end with the refusal message. If the flow emits nothing,
        // firstOrNull gives null and the assertion fails.
        val refused = repository.attemptLogin(event, "vecino", "otra", null).firstOrNull()
        assertEquals("El usuario y/o contraseña son incorrectos.", refused?.stateMessage?.response?.message)

        // With the right password the first state must carry a token for account 1. By then the
        // account's properties must already be in the database. The test then waits up to 20
        // seconds for the auth preferences flow to report id 1.
        val accepted = repository.attemptLogin(event, "vecino", "vecino123", null).first()
        assertEquals(1, accepted?.data?.authToken?.accountPk)
        assertEquals("Ana López", db.getAccountPropertiesDao().searchByIdUsuario(1).usuario)
        // the session is saved in the background
        withTimeout(20_000) { authDataStore.authPreferencesFlow.first { it.id == 1 } }
    }

    @Test
    fun anAlertReadsTheStoredSessionOnce() = withServer { server, service, authDataStore ->
        authDataStore.saveUser(6, "Guardia Turno A", "guardia", "guardia123", 1, "Caseta 1", "", true)
        // the request ends with its one answer: a later write of the session sends no second alert
        val states = withTimeout(20_000) {
            // toList returns only when the flow completes, so the 20-second timeout also checks
            // that sendAlert finishes instead of staying open.
            PanicButtonRepositoryImpl(service, authDataStore).sendAlert(PanicButtonStateEvent.SendAlertEvent).toList()
        }
        // Exactly one state is emitted. The server records one alert, and it carries the saved
        // user id 6.
        assertEquals(1, states.size)
        synchronized(server.store()) { assertEquals(listOf(6), server.store().alerts.map { it.idUsuario }) }
    }
}
