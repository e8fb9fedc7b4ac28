/*
 * Holds the logged-in user's name, dealer id and nested dealer-user details, and makes both
 * classes Parcelable so they can pass through Intents or Bundles. Each class writes and reads its
 * fields in one fixed order, since a Parcel is read back sequentially. The nested DealerUser
 * travels through writeParcelable and readParcelable and is rebuilt by its own CREATOR.
 */
package com.obnoria.newproject.entity.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前登录的用户信息, 缓存在 MMKV "UserEntity"; 没有 dealerId 时不显示业务菜单
 */
public class UserEntity implements Parcelable {
    public String username;
    /**
     * Nullable Long, so it goes through writeValue and readValue, which keep a null as null.
     */
    public Long dealerId;
    public DealerUser dealerUser;

    public UserEntity() {
    }

    public UserEntity(Parcel in) {
        username = in.readString();
        // readValue returns Object, hence the cast.
        dealerId = (Long) in.readValue(Long.class.getClassLoader());
        // DealerUser's class loader lets the nested Parcelable be found; a null written by
        // writeParcelable comes back as null.
        dealerUser = in.readParcelable(DealerUser.class.getClassLoader());
    }

    public String getUsername() {
        return username;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public DealerUser getDealerUser() {
        return dealerUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeValue(dealerId);
        dest.writeParcelable(dealerUser, flags);
    }

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * 车商用户: 手机号, 是否首次登录(首次时提示授信额度)
     */
    public static class DealerUser implements Parcelable {
        public String mobile;
        public boolean first;

        /**
         * The only constructor; it reads mobile and then first, in the order writeToParcel writes
         * them.
         */
        public DealerUser(Parcel in) {
            mobile = in.readString();
            first = in.readByte() != 0;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isFirst() {
            return first;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mobile);
            dest.writeByte((byte) (first ? 1 : 0));
        }

        public static final Creator<DealerUser> CREATOR = new Creator<DealerUser>() {
            @Override
            public DealerUser createFromParcel(Parcel in) {
                return new DealerUser(in);
            }

            @Override
            public DealerUser[] newArray(int size) {
                return new DealerUser[size];
            }
        };
    }
}
