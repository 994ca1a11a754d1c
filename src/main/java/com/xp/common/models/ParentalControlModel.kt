/*
 * A mutable holder for a parental-control category, its password and its security question.
 */
package com.xp.common.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParentalControlModel {
    var categoryType: String? = null
    var categoryId: String? = null
    var securityAnswer: String? = null
    var securityQuestion: String? = null

    /**
     * Gson maps this field to the JSON key userid.
     */
    @Expose
    @SerializedName("userid")
    var userID = ""
    var categoryName: String? = null
    var password: String? = ""
}
