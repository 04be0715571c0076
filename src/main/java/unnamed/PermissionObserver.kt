package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * RxJava observer for a permission request. A granted result routes through ARouter to the scan
 * camera screen, passing scanType; denials, errors and completion are ignored.
 */
class PermissionObserver(val scanType: String?) : Observer<PermissionResult> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(permission: PermissionResult) {
        "onNext " + permission.granted
        if (permission.granted) {
            ARouter.getInstance().build("/scanner/ScanCameraActivity")
                .withString("scanType", scanType!!)
                .navigation()
        }
    }

    override fun onComplete() {}
    override fun onError(e: Throwable) {}
}
