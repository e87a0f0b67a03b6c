/*
 * Exposes a React Native module named OTAUpdate that downloads a JavaScript bundle into the app's
 * files directory. The package registers this one module and no view managers.
 */
package com.solsalin

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.*
import java.io.File
import java.net.URL

class OTAUpdatePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) =
        listOf(OTAUpdateModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext) = emptyList<Nothing>()
}

class OTAUpdateModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "OTAUpdate"

    @ReactMethod
    fun downloadBundle(url: String, promise: Promise) {
        try {
            val bundle = File(reactApplicationContext.filesDir, "bundle/main.jsbundle")
            bundle.parentFile!!.mkdirs()
            // The whole body is read before anything is written, so a failed fetch throws before
            // the write and leaves any earlier bundle untouched.
            bundle.writeBytes(URL(url).readBytes())
            promise.resolve(null)
        } catch (e: Exception) {
            // Any error, such as a bad URL or a failed read, rejects the promise instead of
            // escaping to the bridge.
            promise.reject(e)
        }
    }
}
