// Stand-in for the coroutine permission library's PermissionManager (com.eazypermissions.coroutinespermission),
// which no registry serves. Written from BaseActivity.isPermissionsGranted, which calls
// PermissionManager.requestPermissions(activity, requestId, *permissions) from a Dispatchers.IO coroutine
// and branches on the PermissionResult. Already granted permissions answer PermissionGranted at once.
// Otherwise the request goes through the activity: a headless PermissionManager fragment is added to it,
// calls requestPermissions, and the call suspends until the activity's permission result reaches the
// fragment's onRequestPermissionsResult. All granted: PermissionGranted; an empty result:
// PermissionDenied; a refusal the platform would ask about again (shouldShowRequestPermissionRationale):
// ShowRational; otherwise PermissionDeniedPermanently.
package com.eazypermissions.coroutinespermission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eazypermissions.common.model.PermissionResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PermissionManager : Fragment() {

    private var requestId = 0
    private val answer = CompletableDeferred<PermissionResult>()

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != requestId) return
        val activity = requireActivity()
        val refused = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        answer.complete(
            when {
                grantResults.isEmpty() -> PermissionResult.PermissionDenied(requestId)
                refused.isEmpty() -> PermissionResult.PermissionGranted(requestId)
                refused.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    PermissionResult.ShowRational(requestId)
                else -> PermissionResult.PermissionDeniedPermanently(requestId)
            }
        )
    }

    override fun onDestroy() {
        // gone before an answer (the activity finished): the request ended unanswered
        answer.complete(PermissionResult.PermissionDenied(requestId))
        super.onDestroy()
    }

    companion object {
        private const val TAG = "com.eazypermissions.coroutinespermission.PermissionManager"

        @Suppress("DEPRECATION")
        suspend fun requestPermissions(
            activity: FragmentActivity,
            requestId: Int,
            vararg permissions: String
        ): PermissionResult = withContext(Dispatchers.Main) {
            if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                return@withContext PermissionResult.PermissionGranted(requestId)
            }
            val fragmentManager = activity.supportFragmentManager
            val fragment = PermissionManager()
            fragment.requestId = requestId
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
            fragment.requestPermissions(arrayOf(*permissions), requestId)
            try {
                fragment.answer.await()
            } finally {
                if (!fragmentManager.isDestroyed) {
                    fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }
    }
}
