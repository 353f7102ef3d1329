/*
 * Holds one crystal progress update received over the socket and carries it between Android
 * components as a Parcelable. getPercent turns the current and total counts into a whole-number
 * percentage, and getNextType steps the type through a cycle that wraps after 5. Parcel reads by
 * position, so writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class CrystalBean implements Parcelable {
    private String id ;
    private int type ;
    private int count_down_time ;
    private long crystal_current_count;
    private long crystal_total_count;
    private String user_avatar;
    /**
     * transient keeps roomId out of Java serialization and out of Gson JSON, but writeToParcel
     * still writes it, so it survives a Parcel round trip.
     */
    private transient String roomId;

    public int getCount_down_time() {
        return count_down_time;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    public String getId() {
        return id;
    }

    public int getNextType() {
        // Type 3 gives 4; type 5 gives 6, which is above 5, so it wraps to 1.
        return (type + 1 > 5) ? 1 : type + 1;
    }

    public int getPercent() {
        // A zero total would divide by zero, so it reads as 0 percent.
        if (crystal_total_count == 0)
            return 0;
        // The multiply is done in long, and the division truncates: current 37 and total 150 give
        // 3700 / 150 = 24.
        return (int) (100 * crystal_current_count / crystal_total_count);
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setCount_down_time(int count_down_time) {
        this.count_down_time = count_down_time;
    }

    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public void setCrystal_total_count(long crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.count_down_time);
        dest.writeLong(this.crystal_current_count);
        dest.writeLong(this.crystal_total_count);
        dest.writeString(this.user_avatar);
        dest.writeString(this.roomId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a new field must go at the same
     * place in both.
     */
    protected CrystalBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.count_down_time = in.readInt();
        this.crystal_current_count = in.readLong();
        this.crystal_total_count = in.readLong();
        this.user_avatar = in.readString();
        this.roomId = in.readString();
    }

    public static final Creator<CrystalBean> CREATOR = new Creator<CrystalBean>() {
        @Override
        public CrystalBean createFromParcel(Parcel source) {
            return new CrystalBean(source);
        }

        @Override
        public CrystalBean[] newArray(int size) {
            return new CrystalBean[size];
        }
    };
}
