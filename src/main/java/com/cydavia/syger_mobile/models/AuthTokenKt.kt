package com.cydavia.syger_mobile.models

//Clave para guardar el AuthToken en un Bundle
const val AUTH_TOKEN_BUNDLE_KEY = "com.cydavia.syger_mobile.models.AuthToken"
