package com.lorviza.psychological.ui.activity.topic.model

/**
"data":{
	"index": 0,
	"user_id": "string",
	"item_type": 1,
	"item_id": 123
}
 */
class RemoveMemberBean{

    /**
     * Index defaults to 0 and is never null, unlike the other fields.
     */
    var index:Int = 0

    var user_id:String? = null

    var item_type:Int? = null

    var item_id:Int? = null

}
