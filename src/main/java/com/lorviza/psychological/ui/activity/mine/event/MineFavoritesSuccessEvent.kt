/*
 * Pairs a non-null page number with a nullable PageBean of ConsultBean items.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PageBean

class MineFavoritesSuccessEvent(
        val page: Int,
        val favoritesModel: PageBean<ConsultBean>?
)
