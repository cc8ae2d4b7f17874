/*
 * An empty presenter whose only role is to fill MsgFragment's BasePresenter type.
 */
package com.lorviza.psychological.ui.activity.main.x

import com.lorviza.psychological.common.base.BasePresenter

class MsgPresenter : BasePresenter<MsgFragment>() {

}
