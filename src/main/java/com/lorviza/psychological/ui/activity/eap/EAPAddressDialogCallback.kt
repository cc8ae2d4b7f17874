/*
 * Callback pair for a dialog: one method reports a clicked position, the other reports dismissal.
 */
package com.lorviza.psychological.ui.activity.eap

 interface EAPAddressDialogCallback {
     fun onEventClicked(mLastCheckedPosition :Int);
     fun onEventDismissClicked();
 }
