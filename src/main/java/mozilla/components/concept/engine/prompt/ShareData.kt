/*
 * Carries a share's title, text and URL, any of them null, through an Android Parcel;
 * writeToParcel writes the three strings in one order and CREATOR reads them back in that order.
 */
package mozilla.components.concept.engine.prompt

import android.os.Parcel
import android.os.Parcelable

/**
 * What a page or the user shares: a title, a text and a URL, each optional.
 */
data class ShareData(
    val title: String? = null,
    val text: String? = null,
    val url: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(url)
    }

    /**
     * Reads must keep the order title, text, url, or the fields come back swapped.
     */
    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(source: Parcel) =
            ShareData(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<ShareData>(size)
    }
}
