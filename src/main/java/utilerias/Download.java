/*
 * Parcelable holder for three int download figures, so they can travel in Intent extras and
 * broadcasts. The Parcel constructor reads them back in the same order that writeToParcel writes
 * them: total size, current size, then progress. The framework rebuilds instances through CREATOR.
 */
package utilerias;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of a file download sent in broadcasts: sizes in MB and progress in percent (101 once
 * the file has been unzipped).
 */
public class Download implements Parcelable {
    int totalFileSize;
    int currentFileSize;
    int progress;

    public Download() {
    }

    /**
     * The read order must match writeToParcel exactly; swapping two reads would silently exchange
     * their values, since all three are ints.
     */
    protected Download(Parcel in) {
        totalFileSize = in.readInt();
        currentFileSize = in.readInt();
        progress = in.readInt();
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalFileSize);
        dest.writeInt(currentFileSize);
        dest.writeInt(progress);
    }

    /**
     * The framework looks up this public static CREATOR field to rebuild Download objects and
     * arrays from a Parcel.
     */
    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
}
