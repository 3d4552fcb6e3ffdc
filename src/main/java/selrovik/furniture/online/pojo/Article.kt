/*
 * Article record that can be passed as a Parcelable. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them (id, preview, description, likes), so the two must
 * change together. Null strings are read back as empty strings.
 */
package selrovik.furniture.online.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Article(
    val id: Long,
    val preview: String,
    val description: String,
    var likes: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(preview)
        parcel.writeString(description)
        parcel.writeInt(likes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(parcel)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
