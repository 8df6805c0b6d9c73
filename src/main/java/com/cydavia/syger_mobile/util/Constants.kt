/*
 * Holds app-wide constants: the backend base URL, debug and environment flags, a test user and
 * password, artificial delays, network and cache timeouts, page size and request codes.
 */
package com.cydavia.syger_mobile.util

class Constants {

    object USER{
        const val TESTING_USER_RESIDENT ="resident_user"
        const val TESTING_USER_SAFEGUARD = "guard_user"
    }

    companion object{
        const val TAG ="AppDebug"

        //para compilar con las direcciones en produccion
        const val BASE_URL = "https://backend.example/gr/"
        const val SYGER_GOOGLE_PLAY_LINK ="https://play.google.com/store/apps/details?id=com.cydavia.syger"
        const val DEBUG = true
        const val ENVIRONMENT = "Production"
        const val TESTING_USER = "resident_user"
        const val TESTING_PASSWORD = "TESTING_PASSWORD_PLACEHOLDER"
        const val TESTING_CACHE_DELAY = 0L
        const val TESTING_NETWORK_DELAY = 0L
        const val NETWORK_TIMEOUT = 1000L
        const val CACHE_TIMEOUT = 2000L
        const val PAGINATION_PAGE_SIZE = 10


        const val APP_VERSION = 200


        const val MAX_SHORTCUTS = 6
        /**
         * The request codes have distinct values so that the result each one returns with can be
         * told apart.
         */
        const val GALLERY_REQUEST_CODE =201
        const val CROP_IMAGE_INTENT_CODE = 401
        const val PERMISSIONS_REQUEST_READ_STORAGE = 301

    }
}
