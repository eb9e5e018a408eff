// Stand-in for the com.sc.lib_ad advertising library: an outside ad service that can't be had
// here. It shows no ad; the calls only keep the screens' code as it is.
package com.sc.lib_ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** Would load an information-flow ad into container for owner's screen; shows nothing here. */
fun loadInformationFlowAd(owner: LifecycleOwner, container: ViewGroup) {
}

/** Would release the ad loaded for owner; there is nothing to release here. */
fun destroyInformationFlowAd(owner: LifecycleOwner) {
}

// The receiver forms, called inside an activity or fragment. Their JVM names differ from the
// forms above, which have the same parameter types.

@JvmName("loadInformationFlowAdOf")
fun LifecycleOwner.loadInformationFlowAd(container: ViewGroup) {
    loadInformationFlowAd(this, container)
}

@JvmName("destroyInformationFlowAdOf")
fun LifecycleOwner.destroyInformationFlowAd() {
    destroyInformationFlowAd(this)
}
