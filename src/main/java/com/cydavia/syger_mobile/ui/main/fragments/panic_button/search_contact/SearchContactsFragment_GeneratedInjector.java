/*
 * Declares one method through which a component injects members into SearchContactsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact;

public interface SearchContactsFragment_GeneratedInjector {
  void injectSearchContactsFragment(SearchContactsFragment searchContactsFragment);
}
