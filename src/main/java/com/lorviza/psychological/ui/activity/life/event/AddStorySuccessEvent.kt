/*
 * Payload-free class whose type alone carries meaning, since it holds no fields.
 */
package com.lorviza.psychological.ui.activity.life.event

class AddStorySuccessEvent
