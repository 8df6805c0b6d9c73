/*
 * Contract a Hilt component implements to inject a VisitsBottomSheetDialog.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.details;

public interface VisitsBottomSheetDialog_GeneratedInjector {
  void injectVisitsBottomSheetDialog(VisitsBottomSheetDialog visitsBottomSheetDialog);
}
