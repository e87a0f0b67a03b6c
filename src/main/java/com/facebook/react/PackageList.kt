// What autolinking generates in a Gradle build.
package com.facebook.react

import com.facebook.react.shell.MainReactPackage
import org.devio.rn.splashscreen.SplashScreenReactPackage

class PackageList(host: ReactNativeHost) {
    val packages = listOf(MainReactPackage(), SplashScreenReactPackage())
}
