package com.lansadex.lib_permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for [permissions]: onGranted runs at once when all are held already, otherwise after the
 * user grants them all; onDenied when any is refused.
 */
class PermissionBuilder(private vararg val permissions: String) {
    private var granted: () -> Unit = {}
    private var denied: () -> Unit = {}

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun onDenied(block: () -> Unit) = apply { denied = block }

    fun build(activity: FragmentActivity) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        val fragment = PermissionFragment()
        fragment.builder = this
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    /** Asks the system from a fragment without a view, then removes itself. */
    class PermissionFragment : Fragment() {
        var builder: PermissionBuilder? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            builder?.let { if (result.isNotEmpty() && result.values.all { granted -> granted }) it.granted() else it.denied() }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val asking = builder
            if (asking == null) {
                // Recreated by the system after its builder is gone: nobody waits for an answer.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(arrayOf(*asking.permissions))
            }
        }
    }
}
