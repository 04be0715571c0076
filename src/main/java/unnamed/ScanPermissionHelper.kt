/*
 * Starts the scan camera screen for a scanType read from JSON, asking for camera and storage
 * permissions first when needed. scan hands the work to AsyncRunner. startScan then either
 * navigates through ARouter at once or shows a ScanPermissionDialog. Confirming that dialog
 * requests the permissions, and PermissionObserver navigates on grant. Every check looks up the
 * top activity again when it runs.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.extra.ScanPermissionDialog
import org.json.JSONObject

class ScanPermissionHelper {

    /**
     * Both permissions must be granted, and neither may need a rationale, before startScan
     * navigates directly.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun scan(json: JSONObject?) {
        AsyncRunner.execute {
            startScan(json, this)
        }
    }

    fun shouldShowRationale(): Boolean {
        for (permission in permissions) {
            // With no top activity the permission is skipped, so this returns false, and
            // hasAllPermissions likewise returns true.
            val activity = topActivity2
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true
            }
        }
        return false
    }

    fun hasAllPermissions(): Boolean {
        for (permission in permissions) {
            val activity = topActivity2
            if (activity != null && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    val topActivity2: Activity? get() = ActivityUtils.getTopActivity()

    companion object {
        @JvmStatic
        fun startScan(json: JSONObject?, helper: ScanPermissionHelper) {
            // getString throws JSONException when the key is absent; a null json gives null, and a
            // null or empty scanType ends the call without action.
            val taskJsonStr = json?.getString("scanType")
            if (!TextUtils.isEmpty(taskJsonStr)) {
                val activity = helper.topActivity2
                if (activity != null) {
                    if (helper.hasAllPermissions() && !helper.shouldShowRationale()) {
                        ARouter.getInstance().build("/scanner/ScanCameraActivity")
                            .withString("scanType", taskJsonStr!!)
                            .navigation()
                    } else {
                        ScanPermissionDialog(activity, object : ScanPermissionDialog.Callback {
                            override fun onConfirm() {
                                val activity = helper.topActivity2 as FragmentActivity?
                                val rxPermissions = PermissionRequester(activity!!)
                                val permissions = helper.permissions
                                rxPermissions.request(*permissions).subscribe(PermissionObserver(taskJsonStr))
                            }
                        }).show()
                    }
                }
            }
        }
    }
}
