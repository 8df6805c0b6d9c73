/*
 * Holds a Gson-mapped reply whose JSON keys "response", "mensaje" and "notificaciones" fill an
 * integer code, an optional message and an optional list of SafeguardNotification.
 */
package com.cydavia.syger_mobile.api.network_responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cydavia.syger_mobile.models.SafeguardNotification

import java.util.ArrayList

/**
 * Every property is mutable, and message and notificationsList are nullable, so callers must
 * null-check them when the reply lacks those keys.
 */
class SafeguardNotificationsResponse (@Expose
                                      @SerializedName("response")
                                      var response: Int,

                                      @Expose
                                      @SerializedName("mensaje")
                                      var message: String?,

                                      @Expose
                                      @SerializedName("notificaciones")
                                      var notificationsList: ArrayList<SafeguardNotification>?)
