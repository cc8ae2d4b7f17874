/*
 * Presenter tied to EvaluateActivity, with no members of its own.
 */
package com.lorviza.psychological.ui.activity.user.x

import com.lorviza.psychological.common.base.BasePresenter

class EvaluatePresenter : BasePresenter<EvaluateActivity>() {

}
