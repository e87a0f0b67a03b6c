// Stand-in for react-native-moengage: logs the app id.
package com.moengage.react

import android.content.Context
import android.util.Log
import com.moengage.core.MoEngage

object MoEInitializer {
    fun initializeDefaultInstance(context: Context, builder: MoEngage.Builder) {
        Log.i("MoEngage", builder.appId)
    }
}
