/*
 * Declares one method through which a component injects members into MyInvitationsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations;

public interface MyInvitationsFragment_GeneratedInjector {
  void injectMyInvitationsFragment(MyInvitationsFragment myInvitationsFragment);
}
