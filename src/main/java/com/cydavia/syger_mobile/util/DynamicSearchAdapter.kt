package com.cydavia.syger_mobile.util

/**
 * Search support for lists: an item a search can match through its criteria text.
 */
object DynamicSearchAdapter {

    interface Searchable {
        /** The lowercase text a search is matched against. */
        val searchCriteria: String
    }
}
