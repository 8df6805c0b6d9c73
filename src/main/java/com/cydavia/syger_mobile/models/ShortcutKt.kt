/*
 * Defines one shared, mutable catalogue of eighteen shortcuts, each built from a label, a numeric
 * value and resource ids for destination, icon and color. Java code reaches the list through the
 * class ShortcutKt. Because the list is a top-level MutableList, any code that adds, removes or
 * reorders entries changes what every other reader of it sees.
 */
@file:JvmName("ShortcutKt")

package com.cydavia.syger_mobile.models

import androidx.core.os.bundleOf

import com.cydavia.syger.R

/**
 * Values run from 1 to 18 in list order. Entries 2 and 7 have no destination id. The panic button
 * destination appears twice, told apart only by isSafeguard being false or true. Entry 16 passes
 * positional arguments, so nav_outdated_visits is its direction and its bundle sets requestType to
 * 0, while entry 18 targets nav_outdated_visits directly with requestType 1. Every entry uses
 * R.color.white.
 */
val shortcutList = mutableListOf(
    Shortcut("Mis Pagos", 1, R.id.nav_myPaymentsFragment, icon = R.drawable.ic_my_payment, color = R.color.white),
    Shortcut("Proveedores", 2, null, icon = R.drawable.ic_home_black, color = R.color.white),
    Shortcut("Mi Estado de Cuenta", 3, R.id.nav_myAccountStateFragment, icon = R.drawable.ic_account_state, color = R.color.white),
    Shortcut("Reservaciones", 4, R.id.nav_reservationsFragment, icon = R.drawable.ic_reservations, color = R.color.white),
    Shortcut("Avisos", 5, R.id.nav_announceFragment, icon = R.drawable.ic_announcement, color = R.color.white),
    Shortcut("Mensajes", 6, R.id.nav_messagesFragment, icon = R.drawable.ic_message, color = R.color.white),
    Shortcut("Compro Vendo", 7, null, icon = R.drawable.ic_home_black, color = R.color.white),
    Shortcut("Encuestas", 8, R.id.nav_surveysFragment, icon = R.drawable.ic_survey, color = R.color.white),
    Shortcut("Visitas", 9, R.id.nav_visits_2_Fragment,icon =  R.drawable.ic_visit, color = R.color.white),
    Shortcut("Botón de Pánico", 10, R.id.nav_panicButtonFragment, isSafeguard = false, icon = R.drawable.ic_alert, color = R.color.white),
    Shortcut("Agregar Pago", 11, R.id.nav_addPaymentFragmentOne, icon = R.drawable.ic_add_payment, color = R.color.white),
    Shortcut("Cambiar Contraseña", 12, R.id.nav_changePasswordFragment, icon = R.drawable.ic_change_password, color = R.color.white),
    Shortcut("Notificaciones", 13, R.id.nav_safeguard_notifications,icon =  R.drawable.ic_notification, color = R.color.white),
    Shortcut("Botón Pánico", 14, R.id.nav_panicButtonFragment, isSafeguard = true, icon = R.drawable.ic_alert, color = R.color.white),
    Shortcut("Leer QR", 15, R.id.nav_readQRCode, icon = R.drawable.ic_qr_code, color = R.color.white),
    Shortcut("Acceso Invitados", 16, R.id.nav_guestsAccessFragment, R.id.nav_outdated_visits, bundleOf("requestType" to 0), icon = R.drawable.ic_guest_access, color = R.color.white),
    Shortcut("Registrar", 17, R.id.nav_register_new_visit, icon = R.drawable.ic_register, color = R.color.white),
    Shortcut("Visitas Vencidas", 18, R.id.nav_outdated_visits, bundle = bundleOf("requestType" to 1), icon = R.drawable.ic_outdated_visit, color = R.color.white))
