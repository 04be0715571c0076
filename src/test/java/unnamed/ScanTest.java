/*
 * Drives the scan entry under Robolectric. A dialog explains the request, and clicking it requests
 * the camera and storage permissions. Once both are granted, the scanner route is opened. No
 * module provides that route, so the router's debug mode reports it in a toast, and the test reads
 * the toast to confirm a single attempt.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The scan entry explains, then asks for the camera and storage, which the manifest declares; once both are
 * granted it opens the scanner's route once, which no module of the tree holds: the router's debug mode tells so.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Test
    public void scanAsksForCameraAndStorageThenOpensTheScanner() throws Exception {
        // Debug mode is what makes a missing route show up as a toast.
        ARouter.openDebug();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        new ScanPermissionHelper().scan(new JSONObject().put("scanType", "qr"));
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the dialog's content view is clicked to move past the explanation.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Camera is requested before storage, in that order.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);
        // Every permission requested must also be declared in the package's manifest.
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(Arrays.asList(request.requestedPermissions)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Sends back a grant result for both permissions, which triggers the route lookup.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/scanner/ScanCameraActivity"));
        // A count of exactly one toast shows the route was opened only once.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aScanWithNoScreenInFrontAsksNothing() throws Exception {
        // With no activity in front, no dialog is created and nothing is requested.
        ScanPermissionHelper.startScan(new JSONObject().put("scanType", "qr"), new ScanPermissionHelper());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
