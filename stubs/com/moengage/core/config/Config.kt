// Stand-in for the MoEngage SDK.
package com.moengage.core.config

class LogConfig(level: Int)

class NotificationConfig(smallIcon: Int, largeIcon: Int)
