package com.lorviza.psychological.ui.activity.mine.event

/**
 * Has no fields, so a receiver learns only that an instance arrived.
 */
class ShareSuccessEvent
