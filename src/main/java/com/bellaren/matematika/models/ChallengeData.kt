/*
 * Holds a two-player challenge (both names, image codes and scores) and turns it into an Android
 * Parcel so it can be passed between components. Fields are written and read back in one fixed
 * order.
 */
package com.bellaren.matematika.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChallengeData(
    val challengerName: String,
    val opponentName: String,
    val challengerImageCode: Int,
    val opponentImageCode: Int,
    val challengerScore: Int,
    val opponentScore: Int
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because a Parcel keeps no
     * field names. Swapping two lines would silently swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(challengerName)
        out.writeString(opponentName)
        out.writeInt(challengerImageCode)
        out.writeInt(opponentImageCode)
        out.writeInt(challengerScore)
        out.writeInt(opponentScore)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChallengeData> {
        override fun createFromParcel(parcel: Parcel): ChallengeData {
            return ChallengeData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChallengeData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeData> = Creator()
    }
}
