/*
 * Key for storing the search-contacts view state, equal to its class's full name.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state

const val SEARCH_CONTACTS_VIEW_STATE_KEY =
    "com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.state.SearchContactsViewState"
