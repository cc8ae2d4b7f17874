package com.lorviza.psychological.bean.req

/**
 * Every field starts null, so an unset field stays null in the request.
 */
class ExpertReportReq {
    var UserId:String? = null//	string	专家用户id
    var FileList:List<String>? = null //string	举报图片
    var Description:String? = null //string	举报内容描述
}
