/*
 * Backs a multi-step add-payment flow: each method returns a cold Flow that emits DataState values
 * carrying either an AddPaymentViewState or an error. The network methods run a SygerMainService
 * call through safeApiCall on the IO dispatcher. Each then hands the ApiResult to an anonymous
 * ApiResponseHandler, whose handleSuccess builds the view state and whose getResult yields the
 * emitted DataState. The two attemptPassTo methods make no network call; they validate form fields
 * locally and emit either a Toast error or a success Response. Only getPaymentsData reads the
 * stored credentials from authDataStore.
 */
package com.cydavia.syger_mobile.repository.AddPaymentRepository

import com.google.gson.Gson
import com.cydavia.syger_mobile.api.SygerMainService
import com.cydavia.syger_mobile.api.network_responses.PagosResponse
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.models.AgregarPago
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.repository.buildError
import com.cydavia.syger_mobile.repository.safeApiCall
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState.FragmentOneFields
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState.FragmentOneFields.FillFieldsError
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState.FragmentTwoFields
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState.FragmentTwoFields.SelectConceptError
import com.cydavia.syger_mobile.util.ApiResponseHandler
import com.cydavia.syger_mobile.util.ApiResult
import com.cydavia.syger_mobile.util.DataState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateEvent
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

import timber.log.Timber

class AddPaymentRepositoryImpl
@Inject
constructor(
  val sygerMainService: SygerMainService,
  val authDataStore: AuthDataStoreImpl,
): AddPaymentRepository {
  override fun getPaymentsData(
    stateEvent: StateEvent
  ): Flow<DataState<AddPaymentViewState>> = flow {
    authDataStore.apply {
      // Collecting authPreferencesFlow means a fresh request and emission happen for every
      // credentials value it emits, not just once; the returned flow does not complete until that
      // preferences flow does.
      authPreferencesFlow.collect {
        val sygerApiResult: ApiResult<PagosResponse?> =
          safeApiCall(IO) {
            // The stored username and password are sent together with the fixed action string
            // "consulta".
            sygerMainService.getPagos(
              it.username, it.password, "consulta"
            )
          }

        // handleSuccess covers only the success path; for any other ApiResult outcome, getResult
        // alone decides which DataState is produced.
        val sygerMainResponse: DataState<AddPaymentViewState> =
          object : ApiResponseHandler<AddPaymentViewState, PagosResponse>(
            response = sygerApiResult, stateEvent = stateEvent
          ) {
            override suspend fun handleSuccess(
              resultObj: PagosResponse
            ): DataState<AddPaymentViewState> {
              Timber.d("AddPaymentRepository, getPaymentData, Payment: $resultObj")
              // The server reports an unauthorized session through the response field
              if (resultObj.response == "401") {
                // A "401" in the body arrives as a successful HTTP result, so it is turned into an
                // error state here and pago is not set.
                return DataState.error(
                  response = Response(
                    401, resultObj.response, UIComponentType.None, MessageType.Info(),
                  ), stateEvent = stateEvent
                )
              }
              // For any other response value, the whole PagosResponse becomes pago and no Response
              // message is attached.
              val viewState = AddPaymentViewState(
                pago = resultObj
              )
              return DataState.data(
                response = null, data = viewState, stateEvent = stateEvent
              )
            }
          }.getResult()
        // This emit sits inside collect, so each credentials emission yields exactly one DataState
        // downstream.
        emit(sygerMainResponse)
      }
    }
  }

  override fun attemptPassToFragmentTwo(
    stateEvent: StateEvent,
    fecha: Long,
    folio: String,
    monto: String,
    monedero: String
  ): Flow<DataState<AddPaymentViewState>> = flow {
    val fragmentOneFields = FragmentOneFields(
      fecha = fecha,
      folio = folio,
      monto = monto,
      monedero = monedero
    )
    // Validation reports through a single value: FillFieldsError.none() means success, and
    // anything else is itself the message shown in the Toast.
    val isValid = fragmentOneFields.isValidForNextPage()
    if (isValid != FillFieldsError.none()) {
      Timber.d("emitting error: $isValid")
      emit(
        buildError(
          message = isValid,
          uiComponentType = UIComponentType.Toast,
          stateEvent = stateEvent
        )
      )
    } else {
      // Success carries no data; the only outcome the caller can read is response.message, set to
      // VALID_NAVIGATE_FRAGMENT_TWO.
      emit(
        DataState.data(
          response = Response(
            message = VALID_NAVIGATE_FRAGMENT_TWO,
            uiComponentType = UIComponentType.None,
            messageType = MessageType.Success()
          ),
          data = null,
          stateEvent = stateEvent
        )
      )
    }
  }

  override fun attemptPassToFragmentThree(
    stateEvent: StateEvent,
    saldoRestant: Float,
    listaConceptoPagos: ArrayList<ConceptoPagos>
  ): Flow<DataState<AddPaymentViewState>> = flow {
    // The saldoRestant argument maps to saldoRestante, so the validation sees both the remaining
    // balance and the selected concepts.
    val fragmentTwoFields = FragmentTwoFields(
      saldoRestante = saldoRestant,
      listaConceptoPagos = listaConceptoPagos
    )
    val isValid = fragmentTwoFields.isValidForNextPage()
    // Same contract as the first step: SelectConceptError.none() is success, and any other value
    // becomes the Toast text.
    if (isValid != SelectConceptError.none()) {
      Timber.d("emitting error: $isValid")
      emit(
        buildError(
          message = isValid,
          uiComponentType = UIComponentType.Toast,
          stateEvent = stateEvent
        )
      )
    } else {
      // As with step two, data is null and VALID_NAVIGATE_FRAGMENT_THREE is the only signal that
      // navigation may proceed.
      emit(
        DataState.data(
          response = Response(
            message = VALID_NAVIGATE_FRAGMENT_THREE,
            uiComponentType = UIComponentType.None,
            messageType = MessageType.Success()
          ),
          data = null,
          stateEvent = stateEvent
        )
      )
    }
  }

  override fun savePayment(stateEvent: StateEvent, agregarPago: AgregarPago): Flow<DataState<AddPaymentViewState>> = flow {
    val sygerApiResult: ApiResult<ResponseBody?> = safeApiCall(IO){
      sygerMainService.addNewPayment(agregarPago = agregarPago)
    }

    // The payload is serialized with a new Gson instance purely for this debug log, after the
    // request has already returned.
    printLogD("AddPaymentRepository", "JSON = ${Gson().toJson(agregarPago)}")

    val sygerMainResponse : DataState<AddPaymentViewState> = object : ApiResponseHandler<AddPaymentViewState, ResponseBody>(
      response = sygerApiResult, stateEvent = stateEvent
    ){
      // No response status is checked here, unlike getPaymentsData; any successful body becomes
      // the data state.
      override suspend fun handleSuccess(resultObj: ResponseBody): DataState<AddPaymentViewState> {
        val viewState = AddPaymentViewState(
          respuestaPago = resultObj
        )

        // The raw response body is passed on unparsed in respuestaPago.
        return DataState.data(
          response = null, data = viewState, stateEvent = stateEvent
        )
      }
    }.getResult()
    emit(sygerMainResponse)
  }

  override fun savePaymentImage(
    stateEvent: StateEvent,
    imagenComprobante: String
  ): Flow<DataState<AddPaymentViewState>> = flow {
    // The string returned by the server becomes respuestaComprobantePago for later use.
    val sygerApiResult: ApiResult<String?> = safeApiCall(IO){
      // No credentials are sent with this call; only the image string is passed.
      sygerMainService.savePaymentImage(imagenComprobante = imagenComprobante)
    }
    val sygerMainResponse : DataState<AddPaymentViewState> = object : ApiResponseHandler<AddPaymentViewState, String>(
      response = sygerApiResult, stateEvent = stateEvent
    ){
      // handleSuccess receives the server string unmodified and stores it in the view state.
      override suspend fun handleSuccess(resultObj: String): DataState<AddPaymentViewState> {
        val viewState = AddPaymentViewState(
          respuestaComprobantePago = resultObj
        )
        return DataState.data(
          response = null, data = viewState, stateEvent = stateEvent
        )
      }
    }.getResult()
    emit(sygerMainResponse)
  }

  // These strings are the success messages emitted by the two attemptPassTo methods. Because both
  // emit null data, the message is the only thing that tells the two outcomes apart.
  companion object {
    const val VALID_NAVIGATE_FRAGMENT_TWO = "Can navigate to fragment two"
    const val VALID_NAVIGATE_FRAGMENT_THREE = "Can navigate to fragment three"
  }
}
