package ch.pelnebex.pelnebex.presentation.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

object PermissionUtil {

    /**
     * Returns true only if the permission is already granted. False means a request was started or
     * a dialog offers one. The grant then arrives later through the activity's permission-result
     * callback under requestCode, so callers must resume their action from there.
     */
    fun checkPermission(
        activity: Activity,
        permission: String,
        requestCode: Int,
        message: String,
        textResourceManager: TextResourceManager
    ): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                val alertDialogBuilder = AlertDialog.Builder(activity)
                // Only the positive button sends the request. Cancel just dismisses, so no request
                // is made and no result callback follows.
                alertDialogBuilder.setMessage(message).setPositiveButton(textResourceManager.getText(TextResource::actionok)) { _, _ ->
                        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                    }
                    .setNegativeButton(textResourceManager.getText(TextResource::actioncancel), null)
                    .create().show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            }
            return false
        } else {
            // Permission has already been granted
            return true
        }
    }

    /**
     * Same contract as checkPermission for several permissions. Only the ones not yet granted are
     * requested, and the result goes to the fragment's own callback rather than the activity's.
     */
    fun checkPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        requestCode: Int,
        message: String,
        textResourceManager: TextResourceManager
    ): Boolean {
        // A fragment with no context returns false without requesting anything or showing a
        // dialog.
        fragment.context?.let { context ->
            val permissionsNotGranted = ArrayList<String>()

            var shouldShowRationale = false
            permissions.forEach { permission ->
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNotGranted.add(permission)
                    // Once any missing permission needs a rationale, the dialog covers the whole
                    // batch, so the check is skipped for the rest.
                    if (!shouldShowRationale) {
                        shouldShowRationale = fragment.shouldShowRequestPermissionRationale(permission)
                    }
                }
            }

            // An empty permissions array also ends up here and returns true.
            if (permissionsNotGranted.isEmpty()) {
                // Permission have already been granted
                return true
            } else {
                // Permission is not granted
                // Should we show an explanation?
                if (shouldShowRationale) {
                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.
                    val alertDialogBuilder = AlertDialog.Builder(context)
                    alertDialogBuilder.setMessage(message).setPositiveButton(textResourceManager.getText(
                        TextResource::actionok)) { _, _ ->
                        fragment.requestPermissions(permissionsNotGranted.toTypedArray(), requestCode)
                    }
                        .setNegativeButton(textResourceManager.getText(TextResource::actioncancel), null)
                        .create().show()
                } else {
                    // No explanation needed, we can request the permission.
                    fragment.requestPermissions(permissionsNotGranted.toTypedArray(), requestCode)
                }

                return false
            }
        }
        return false
    }

}
