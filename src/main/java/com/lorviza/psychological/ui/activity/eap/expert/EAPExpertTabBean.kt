/*
 * Holds one expert tab's label, numeric id, optional company id and type.
 */
package com.lorviza.psychological.ui.activity.eap.expert

data class EAPExpertTabBean(
        val name: String
        , val id: Int
        , val companyId:String? = null
        , val type:String= ""
)
