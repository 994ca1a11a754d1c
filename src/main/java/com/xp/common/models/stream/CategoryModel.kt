/*
 * Holds one stream category as read from JSON through Gson's serialized names, and can also travel
 * between Android components as a Parcelable or go through kotlinx.serialization. The hand-written
 * equals and hashCode compare only identity and state fields.
 */
package com.xp.common.models.stream

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CategoryModel(

    @Expose
    @SerializedName("category_id")
    var categoryId: String = "",

    @Expose
    @SerializedName("category_name")
    var categoryName: String = "",

    @Expose
    @SerializedName("category_type")
    var categoryType: String? = null,

    var type: String = "",

    var locked: Boolean = false,

    var password: String? = "",


    @Expose
    @SerializedName("userid")
    var userId: String = "",

    var count: Int = -1,

    var streamList: MutableList<StreamDataModel>? = null,

    ) : Parcelable {
    // Equality deliberately ignores password, userId and streamList
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryModel

        return (categoryId == other.categoryId &&
                categoryName == other.categoryName &&
                locked == other.locked &&
                count == other.count &&
                type == other.type &&
                categoryType == other.categoryType)
    }

    /**
     * Mixes exactly the six fields equals compares, so equal models always hash alike; for example
     * locked false (1237) and count -1 give 31*1237-1 = 38346 before the strings are folded in.
     */
    override fun hashCode(): Int {
        var result = locked.hashCode()
        result = 31 * result + count
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + categoryName.hashCode()
        // A null categoryType adds 0 to the hash.
        result = 31 * result + (categoryType?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
