/*
 * Carries no data, so its type alone serves as the signal.
 */
package com.lorviza.psychological.common.event

class StartConsultActivityEvent constructor() {

}
