/*
 * EventBus payload with the version info; bean is null when the request fails or returns nothing.
 */
package com.lorviza.psychological.ui.activity.main.event

import com.lorviza.psychological.bean.VersionBean

class AppUpdateEvent(val bean: VersionBean?)
