package com.cydavia.syger_mobile.ui.main.fragments.bidding.list

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The bidding list has no data of its own yet: the view model only holds the screen's place in the
 * Hilt graph.
 */
@HiltViewModel
class BiddingListViewModel
@Inject
constructor() : ViewModel()
