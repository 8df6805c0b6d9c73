/*
 * Inflates the bidding list layout through view binding and returns its root, dropping the binding
 * once the view is destroyed.
 */
package com.cydavia.syger_mobile.ui.main.fragments.bidding.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydavia.syger.databinding.FragmentBiddingListBinding

/**
 * Destination of the drawer's nav_biddingListFragment: shows fragment_bidding_list, which holds no
 * views of its own yet.
 */
class BiddingListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, since the fragment can outlive its
     * view.
     */
    private var _binding: FragmentBiddingListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBiddingListBinding.inflate(inflater, container, false)
        // Assigned on the line above, so the assertion cannot fail here.
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to a destroyed view hierarchy.
        _binding = null
    }
}
