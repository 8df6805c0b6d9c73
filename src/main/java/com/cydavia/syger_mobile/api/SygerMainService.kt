/*
 * Retrofit description of the backend's PHP endpoints. Each method is a suspend function called
 * from a coroutine, and Retrofit turns the annotations into HTTP requests and decodes replies with
 * whatever converter it is built with. Most calls send the user and contras credentials again as
 * form fields or multipart parts. Many methods post to the same script, such as visitasGeneral.php
 * or notificaciones.php, and differ only in the accion value the caller passes, so a wrong action
 * string reaches the wrong server branch even when the Kotlin signature matches. Retrofit leaves
 * null optional fields and parts out of the request.
 */
package com.cydavia.syger_mobile.api

import com.cydavia.syger_mobile.api.network_responses.AccessLogVisitResponse
import com.cydavia.syger_mobile.api.network_responses.AnnouncementsResponse
import com.cydavia.syger_mobile.api.network_responses.EmergencyContactsResponse
import com.cydavia.syger_mobile.api.network_responses.ExpiredVisitResponse
import com.cydavia.syger_mobile.api.network_responses.ForgotPasswordResponse
import com.cydavia.syger_mobile.api.network_responses.FrequentVisitsResponse
import com.cydavia.syger_mobile.api.network_responses.ListFrequentVisitsResponse
import com.cydavia.syger_mobile.api.network_responses.ListNormalVisitResponse
import com.cydavia.syger_mobile.api.network_responses.LoginResponse
import com.cydavia.syger_mobile.api.network_responses.MessagesResponse
import com.cydavia.syger_mobile.api.network_responses.PagosResponse
import com.cydavia.syger_mobile.api.network_responses.RegistroVisitaResponse
import com.cydavia.syger_mobile.api.network_responses.SafeguardNotificationsResponse
import com.cydavia.syger_mobile.api.network_responses.SurveyDetailsResponse
import com.cydavia.syger_mobile.api.network_responses.SurveyResponse
import com.cydavia.syger_mobile.api.network_responses.VisitasTotalesGuardiaResponse
import com.cydavia.syger_mobile.api.network_responses.VisitsCategoryResponse
import com.cydavia.syger_mobile.models.AgregarPago
import com.cydavia.syger_mobile.models.CatalogoDomicilios
import java.io.File
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface SygerMainService {

    @POST("app/carga_foto_sugerencia.php")
    @JvmSuppressWildcards
    suspend fun saveSuggestionPhoto(@Body suggestionPhoto: String): MessagesResponse

    /**
     * Uses the same body-only pattern as saveSuggestionPhoto, but the reply is decoded straight
     * into a String.
     */
    @POST("app/carga_recibo.php")
    @JvmSuppressWildcards
    suspend fun savePaymentImage(@Body imagenComprobante: String): String

    //Login and permissions
    @FormUrlEncoded
    @POST("app/login.php")
    suspend fun login(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("token") token: String? = null
    ): LoginResponse

    /**
     * Posts to the same login script as login, but sends only the two credential fields and never
     * a token field.
     */
    @FormUrlEncoded
    @POST("app/login.php")
    suspend fun getUserData(
        @Field("user") username: String?,
        @Field("contras") password: String?
    ): LoginResponse

    /**
     * The reply must be a bare array of integers to decode into IntArray.
     */
    @FormUrlEncoded
    @POST("app/menu_permisos.php")
    suspend fun getMenu(
        @Field("user") username: String?,
        @Field("contras") password: String?
    ): IntArray

    /**
     * With the default null token, Retrofit omits the token field and posts only the credentials.
     */
    @FormUrlEncoded
    @POST("app/cerrar_sesion.php")
    suspend fun closeSession(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("token") userToken: String? = null
    ): GenericResponse

    @Multipart
    @POST("app/mensajes.php")
    suspend fun messagesAcction(
        @Part("user") username: String,
        @Part("contras") password: String,
        @Part("accion") accion: String,
        @Part("idSugerencia") idSugerencia: String? = null,
        @Part("vpost") message: String? = null,
        @Part("titulo") newMessageTitle: String? = null,
        @Part("sugerencia") newMessageBody: String? = null,
        @Part pdf: MultipartBody.Part? = null
    ): MessagesResponse


    //Surveys
    @FormUrlEncoded
    @POST("app/encuesta.php")
    suspend fun getSurveyList(
        @Field("user") username: String,
        @Field("contras") password: String,
        @Field("accion") action: String
    ): SurveyResponse

    /**
     * Uses the same encuesta.php script as getSurveyList; the caller's action plus idEncuesta pick
     * a single survey.
     */
    @FormUrlEncoded
    @POST("app/encuesta.php")
    suspend fun getSurveyDetails(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?,
        @Field("idEncuesta") surveyId: String?
    ): SurveyDetailsResponse

    /**
     * Reuses encuesta.php and sends opcion as the decimal text of the Int (for example 2 becomes
     * "2"), along with the free-text comentarios.
     */
    @FormUrlEncoded
    @POST("app/encuesta.php")
    suspend fun sendSurveyFilled(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?,
        @Field("idEncuesta") surveyId: String?,
        @Field("opcion") optionSelected: Int,
        @Field("comentarios") comment: String?
    ): SurveyDetailsResponse

    /**
     * activateVisits and visitsActiveState send identical fields, so only the action string the
     * caller passes tells the server which of the two operations to run.
     */
    @FormUrlEncoded
    @POST("app/visitasGeneral.php")
    suspend fun activateVisits(
        @Field("user") username: String,
        @Field("contras") password: String,
        @Field("accion") action: String
    ): VisitsCategoryResponse

    @FormUrlEncoded
    @POST("app/visitasGeneral.php")
    suspend fun visitsActiveState(
        @Field("user") username: String,
        @Field("contras") password: String,
        @Field("accion") action: String
    ): VisitsCategoryResponse

    /**
     * A null duration drops the duracion field; fecha is passed through as a preformatted string,
     * so the caller decides its format.
     */
    @FormUrlEncoded
    @POST("app/visitasGeneral.php")
    suspend fun createNewServiceVisit(
        @Field("user") username: String,
        @Field("contras") password: String,
        @Field("nombre") name: String,
        @Field("fecha") date: String,
        @Field("duracion") duration: Int?,
        @Field("accion") action: String
    ): FrequentVisitsResponse

    /**
     * imgVisita is optional and unnamed, so it must be built with its own form-data name; dias is
     * omitted when null, for example when a visit is saved without selected days.
     */
    @Multipart
    @POST("app/visitasGeneral.php")
    suspend fun createNewFrequentVisits(
        @Part("user") username: String,
        @Part("contras") password: String,
        @Part imgVisita: MultipartBody.Part? = null,
        @Part("nombre") visitName: String,
        @Part("dias") selectedDays: String? = null,
        @Part("accion") action: String
    ): FrequentVisitsResponse


    /**
     * getPagos and getListaPagos share pagos.php; getListaPagos adds a year field, which comes
     * from the año parameter as a string.
     */
    @FormUrlEncoded
    @POST("app/pagos.php")
    suspend fun getPagos(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") accion: String?,
    ): PagosResponse

    @FormUrlEncoded
    @POST("app/pagos.php")
    suspend fun getListaPagos(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") accion: String?,
        @Field("year") año: String?
    ): PagosResponse



    /**
     * The AgregarPago object is serialized as the whole body. The raw ResponseBody comes back
     * undecoded, so the caller reads it and must close it to release the connection.
     */
    @POST("app/agrega_pago.php")
    @JvmSuppressWildcards
    suspend fun addNewPayment(@Body agregarPago: AgregarPago): ResponseBody

    //Registro de visita
    @FormUrlEncoded
    @POST("app/visitas_consulta.php")
    suspend fun getVisitById(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("visitaId") visitaId: String?
    ): RegistroVisitaResponse
    @FormUrlEncoded
    @POST("app/visitas_vencidas_v2.php")
    suspend fun visitasVencidas(
        @Field("user") username: String?,
        @Field("contras") password: String?
    ): ExpiredVisitResponse

    @FormUrlEncoded
    @POST("app/catalogo_domicilios.php")
    @JvmSuppressWildcards
    suspend fun getCatalogoDomicilios(
        @Field("user") username: String?,
        @Field("contras") password: String?
    ): ArrayList<CatalogoDomicilios>

    @FormUrlEncoded
    @POST("app/visitas_totales_v2.php")
    @JvmSuppressWildcards
    suspend fun getListaVisitasGuardia(
        @Field("user") username: String?,
        @Field("contras") password: String?
    ): VisitasTotalesGuardiaResponse

    /**
     * Registers a visit as multipart. identificacion is an optional file part that names itself,
     * pasajeros is sent as the text of the Int, and data carries a string the caller builds,
     * passed through unchanged.
     */
    @Multipart
    @POST("app/visitasGeneral.php")
    suspend fun registerNewVisit(
        @Part("user") username: String?,
        @Part("contras") password: String?,
        @Part identificacion: MultipartBody.Part? = null,
        @Part("modelo") model: String?,
        @Part("color") color: String?,
        @Part("pasajeros") passengers: Int,
        @Part("proveedor") provider: String?,
        @Part("data") data: String?,
        @Part("accion") action: String?,
    ): GenericResponse

    /**
     * Mirrors registerNewVisit with an extra visitaId part; as with the other visitasGeneral.php
     * calls, the action value selects what the server does.
     */
    @Multipart
    @POST("app/visitasGeneral.php")
    suspend fun updateVisitRegisters(
        @Part("user") username: String?,
        @Part("contras") password: String?,
        @Part("visitaId") visitID: String?,
        @Part identificacion: MultipartBody.Part? = null,
        @Part("modelo") model: String?,
        @Part("color") color: String?,
        @Part("pasajeros") passengers: Int,
        @Part("proveedor") provider: String?,
        @Part("data") data: String?,
        @Part("accion") action: String?,
    ): GenericResponse

    /**
     * getNormalVisitsList and getFrequentVisitsList send the same three fields and differ only in
     * action and in the type the reply is decoded into, so the action must match the expected
     * response type.
     */
    @FormUrlEncoded
    @POST("app/visitasGeneral.php")
    suspend fun getNormalVisitsList(
        @Field("user") username: String,
        @Field("contras") password: String,
        @Field("accion") action: String
    ): ListNormalVisitResponse

    @FormUrlEncoded
    @POST("app/visitasGeneral.php")
    suspend fun getFrequentVisitsList(
        @Field("user") username: String,
        @Field("contras") password: String,
        @Field("accion") action: String
    ): ListFrequentVisitsResponse

    /**
     * The visit id field is spelled id_Visita here, while updateVisitRegisters uses visitaId.
     */
    @FormUrlEncoded
    @POST("app/visitasGeneral.php")
    suspend fun deleteFrequentVisits(
        @Field("user") username: String,
        @Field("contras") password: String,
        @Field("accion") action: String,
        @Field("id_Visita") visitId: String
    ): GenericResponse

    /**
     * Unlike createNewFrequentVisits, this carries id_Visita and decodes into GenericResponse; the
     * unnamed imgVisita part is skipped when null, for example when only the name or days are
     * edited.
     */
    @Multipart
    @POST("app/visitasGeneral.php")
    suspend fun editNewFrequentVisits(
        @Part("user") username: String,
        @Part("contras") password: String,
        @Part("id_Visita") visitId: String,
        @Part("nombre") visitName: String,
        @Part imgVisita: MultipartBody.Part? = null,
        @Part("dias") selectedDays: String? = null,
        @Part("accion") action: String
    ): GenericResponse

    /**
     * Sent as multipart even though every part is text, unlike the form-encoded list calls to the
     * same script.
     */
    @Multipart
    @POST("app/visitasGeneral.php")
    suspend fun getAccessLogList(
        @Part("user") username: String,
        @Part("contras") password: String,
        @Part("accion") action: String
    ): AccessLogVisitResponse


    /**
     * Posts only the username; no password field is sent.
     */
    @FormUrlEncoded
    @POST("app/password.php")
    suspend fun forgotPassword(
        @Field("user") username: String?
    ): ForgotPasswordResponse

    /**
     * The reply is decoded as a plain String, not a response object. contrasenaNueva carries the
     * new password, and a null token is omitted.
     */
    @POST("app/cambioContrasena.php")
    @FormUrlEncoded
    suspend fun changePassword(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("contrasenaNueva") newPassword: String?,
        @Field("token") userToken: String? = null
    ): String

    /**
     * Posts just the credentials, with no accion field.
     */
    @FormUrlEncoded
    @POST("app/avisos.php")
    suspend fun getAnnouncmentsList(
        @Field("user") username: String,
        @Field("contras") password: String
    ): AnnouncementsResponse

    /**
     * A GET whose path sits outside the app/ folder used everywhere else; the two Ints are
     * appended as the idUser and year query parameters.
     */
    @GET("generaPDF.php")
    suspend fun getAccountStatePDF(
        @Query("idUser") idUser: Int,
        @Query("year") year: Int
    ): File

    /**
     * getEmergencyContactsList, getEmergencyRequestsList and getResidentsList post identical
     * fields to notificaciones.php and all decode into EmergencyContactsResponse; only the action
     * string separates them.
     */
    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun getEmergencyContactsList(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?
    ): EmergencyContactsResponse

    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun getEmergencyRequestsList(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?
    ): EmergencyContactsResponse

    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun getResidentsList(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?
    ): EmergencyContactsResponse

    /**
     * idUsuario and respuesta are both Ints, sent as decimal text alongside the action.
     */
    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun answerRequest(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?,
        @Field("idUsuario") contactId: Int,
        @Field("respuesta") response: Int
    ): GenericResponse

    /**
     * addNewEmergencyContact, deleteContact and deleteRequestAccepted share this exact field set,
     * so the action string alone tells them apart.
     */
    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun addNewEmergencyContact(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?,
        @Field("idUsuario") contactId: Int
    ): GenericResponse

    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun deleteContact(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?,
        @Field("idUsuario") contactId: Int
    ): GenericResponse

    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun deleteRequestAccepted(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?,
        @Field("idUsuario") contactId: Int
    ): GenericResponse

    /**
     * Carries no id at all, only the credentials and the action.
     */
    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun sendAlertNotification(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?
    ): GenericResponse

    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun getSafeguardNotificationsList(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("accion") action: String?
    ): SafeguardNotificationsResponse

    /**
     * Adds idNotificacion, sent as decimal text, to the usual credentials and action.
     */
    @FormUrlEncoded
    @POST("app/notificaciones.php")
    suspend fun sendSafeguardNotification(
        @Field("user") username: String?,
        @Field("contras") password: String?,
        @Field("idNotificacion") notificationId: Int,
        @Field("accion") action: String?
    ): GenericResponse

    /**
     * Posts only the credentials to reservaciones.php, with no accion field, and decodes the reply
     * into the same response/mensaje shape as the other GenericResponse calls.
     */
    @FormUrlEncoded
    @POST("app/reservaciones.php")
    suspend fun getReservations(
        @Field("user") username: String?,
        @Field("contras") password: String?,
    ): GenericResponse
}
