/*
 * A clickable span that carries a user id and can be written to and rebuilt from a Parcel.
 * writeToParcel stores only the user id, and the Parcel constructor reads it back. Clicks do
 * nothing.
 */
package io.rong.imkit.veiw;

import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that associates a user id with a run of text.
 */
public class MentionsIntentSpan extends ClickableSpan implements ParcelableSpan {
    public void onClick(View widget) {
        return;
    }

    private final boolean isEnter(String tag) {
        return false;
    }

    private static final int typeId = 9097463;

    /**
     * Both type-id getters return the same fixed value.
     */
    public int getSpanTypeId() {
        return typeId;
    }

    public int getSpanTypeIdInternal() {
        return typeId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
    }

    /** 以 span 形式写入 Parcel 时调用，与 writeToParcel 相同 */
    public void writeToParcelInternal(Parcel dest, int flags) {
        writeToParcel(dest, flags);
    }

    public String getUserId() {
        return userId;
    }

    private final String userId;

    public MentionsIntentSpan(String userId) {
        this.userId = userId;
    }

    /**
     * Reads the one string that writeToParcel writes, so the two must change together.
     */
    public MentionsIntentSpan(Parcel src) {
        userId = src.readString();
    }
}
