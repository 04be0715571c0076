/*
 * Wraps the activity result registry in an Observable that emits exactly one PermissionResult and
 * then completes. Nothing is asked until subscription, and each subscription registers a fresh
 * launcher under the fixed key.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * Asks for runtime permissions from an activity and emits one answer: granted when every one asked for is.
 */
class PermissionRequester(private val activity: FragmentActivity) {
    fun request(vararg permissions: String): Observable<PermissionResult> = Observable.create { emitter ->
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(KEY, ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            launcher.unregister()
            // A permission missing from the answers counts as denied. CAMERA granted with
            // RECORD_AUDIO denied gives both names joined by ", " and granted false.
            emitter.onNext(PermissionResult(permissions.joinToString(), permissions.all { answers[it] == true }))
            emitter.onComplete()
        }
        launcher.launch(arrayOf(*permissions))
    }

    companion object {
        private const val KEY = "permission_requester"
    }
}
