/*
 * An empty class whose type alone serves as the event for a successful token refresh.
 */
package com.lorviza.psychological.ui.activity.login.event

class RefreshTokenSuccessEvent
