/*
 * An empty parcelable view state, so handleNewData has nothing to apply.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PanicButtonViewState : Parcelable
