package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMUserProfile: the public profile of an IM user.
 */
public class TIMUserProfile {

    private final String nickName;

    public TIMUserProfile(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
