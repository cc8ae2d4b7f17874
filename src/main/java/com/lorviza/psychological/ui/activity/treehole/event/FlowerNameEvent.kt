/*
 * Carries the possibly null flower name that TreeHolePresenter posts once a random-name request
 * succeeds.
 */
package com.lorviza.psychological.ui.activity.treehole.event

import com.lorviza.psychological.ui.activity.treehole.model.FlowerNameModel

class FlowerNameEvent(val model: FlowerNameModel?) {

}
