/*
 * Holds the ad on/off switch and a user level strategy string that Gson parses, and passes them
 * between components as a Parcelable. The boolean is written as the int 1 or 0, followed by the
 * string, and the creator must read them in that same order. equals and hashCode compare both
 * fields by value.
 */
package com.obvadex.common.ad.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 描述:  广告打开相关配置
 */
class AdOpenConfigBean (
        @SerializedName("openAd")
        @JvmField
        var openAd:Boolean = false,
        @SerializedName("userLevelStrategy")
        @JvmField
        var userLevelStrategy:String = ""
) : Parcelable {

    private class AdOpenConfigCreator : Parcelable.Creator<AdOpenConfigBean> {
        /**
         * Any nonzero int reads back as true, which reverses the 1/0 encoding. A null string
         * becomes "".
         */
        override fun createFromParcel(parcel: Parcel) = AdOpenConfigBean(
                parcel.readInt() != 0,
                parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<AdOpenConfigBean?> = arrayOfNulls(size)
    }

    fun isOpenAd(): Boolean = openAd

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (openAd) 1 else 0)
        out.writeString(userLevelStrategy)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdOpenConfigBean) return false

        if (openAd != other.openAd) return false
        if (userLevelStrategy != other.userLevelStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with 1 or 0, then mixes in the string hash. For example, openAd true with "" gives
        // 31*1+0 = 31.
        var result = if (openAd) 1 else 0
        result = 31 * result + userLevelStrategy.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdOpenConfigBean(openAd=$openAd, userLevelStrategy=$userLevelStrategy)"
    }


    companion object {
        /**
         * Exposed as a static field so the Parcelable mechanism can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdOpenConfigBean> = AdOpenConfigCreator()
    }
}
