// Stand-in for the MoEngage SDK.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

enum class DataCenter { DATA_CENTER_4 }

class MoEngage {
    class Builder(application: Application, val appId: String, dataCenter: DataCenter) {
        /**
         * Ignores the config, unlike the SDK, which keeps it.
         */
        fun configureLogs(config: LogConfig) = this
        fun configureNotificationMetaData(config: NotificationConfig) = this
    }
}
