package com.cydavia.syger_mobile.util

/**
 * The setting (a JVM system property) that points every server address the app builds at one
 * server, e.g. -Dsyger.server=http://127.0.0.1:8080/gr/ . Without it the coded addresses stay.
 */
const val SERVER_URL_PROPERTY = "syger.server"

/** [codedBaseUrl] is a coded base address ending in "/gr/". */
fun serverUrl(codedBaseUrl: String): String = System.getProperty(SERVER_URL_PROPERTY) ?: codedBaseUrl
