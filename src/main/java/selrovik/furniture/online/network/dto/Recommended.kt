/*
 * Server recommendation that can travel through a Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order: id, description, appLink, imageName.
 */
package selrovik.furniture.online.network.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Recommended(
    val id: Int,
    val description: String,
    val appLink: String,
    val imageName: String
) : Parcelable {

    /**
     * Null strings read from the parcel become empty strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(appLink)
        parcel.writeString(imageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires. newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Recommended> {
        override fun createFromParcel(parcel: Parcel): Recommended {
            return Recommended(parcel)
        }

        override fun newArray(size: Int): Array<Recommended?> {
            return arrayOfNulls(size)
        }
    }

}
