/*
 * Holds the ad slot ids that Gson fills from JSON keys, and carries them between Android
 * components as a Parcelable. writeToParcel writes the eight strings in constructor order, and
 * AdIdConfigCreator reads them back in that same order, so both lists must change together.
 * getAdIdByKey turns a string key into one of these ids and returns an empty string for any key it
 * does not know.
 */
package com.obvadex.common.ad.bean

import android.os.Parcel
import android.os.Parcelable

import com.dn.sdk.bean.BaseAdIdConfigBean
import com.google.gson.annotations.SerializedName

/**
 * 描述:  广告id相关配置
 */
data class AdIdConfigBean(
        @SerializedName("splashId") var splashId:String = "",
        @SerializedName("bannerId") var bannerId:String = "",
        @SerializedName("interstitialId") var interstitialId:String = "",
        @SerializedName("nativeTemplateId") var nativeTemplateId:String = "",
        @SerializedName("rewardVideoId") var rewardVideoId:String = "",
        @SerializedName("invalidRewardVideoId") var invalidRewardVideoId:String = "",
        @SerializedName("nativeDrawId") var nativeDrawId:String = "",
        @SerializedName("fullScreenVideoId") var fullScreenVideoId:String = ""
) : BaseAdIdConfigBean() , Parcelable {

    private class AdIdConfigCreator : Parcelable.Creator<AdIdConfigBean> {
        /**
         * Reads in the exact order that writeToParcel writes. orEmpty turns a null string from the
         * parcel into "", so no field ends up null.
         */
        override fun createFromParcel(parcel: Parcel) = AdIdConfigBean(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<AdIdConfigBean?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * The order here must match the constructor parameter order used by AdIdConfigCreator, or
     * values will land in the wrong fields after unparceling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(splashId)
        out.writeString(bannerId)
        out.writeString(interstitialId)
        out.writeString(nativeTemplateId)
        out.writeString(rewardVideoId)
        out.writeString(invalidRewardVideoId)
        out.writeString(nativeDrawId)
        out.writeString(fullScreenVideoId)
    }

    /**
     * 根据key获取到相对应的广告id
     */
    override fun getAdIdByKey(key: String): String {
        // Matching is exact and case-sensitive. For example, "splash_Id" returns splashId, but
        // "splash_id" falls through to else and returns "".
        return when(key) {
            "splash_Id" -> splashId
            "banner_id" -> bannerId
            "native_template_id" -> nativeTemplateId
            "interstitial_Id" -> interstitialId
            "full_screen_video_id" -> fullScreenVideoId
            "reward_video_id" -> rewardVideoId
            "invalid_reward_video_id" -> invalidRewardVideoId
            "native_draw_id" -> nativeDrawId
            else -> ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdIdConfigBean> = AdIdConfigCreator()
    }
}
