/*
 * Holds a share's title, description, page URL and image URL. Because it is Serializable, it can
 * be passed in serialized form.
 */
package com.lorviza.psychological.model

import java.io.Serializable

class ShareModel : Serializable {
    var Title: String? = null

    var Description: String? = null

    var PageUrl: String? = null

    var ImageUrl: String? = null
}
