// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a user's
// membership of one channel, with what that user has read there and whether the channel is hidden for them.
package com.sendbird.android;

import java.util.Map;

public class Member extends User {

    private final User user;

    /** Messages created up to this time count as read by the member. */
    long lastReadAt;

    boolean hidden;

    boolean blockedByMe;

    boolean blockingMe;

    Member(User user) {
        super(user.getUserId());
        this.user = user;
    }

    @Override
    public String getNickname() {
        return user.getNickname();
    }

    @Override
    public String getProfileUrl() {
        return user.getProfileUrl();
    }

    @Override
    public Map<String, String> getMetaData() {
        return user.getMetaData();
    }

    @Override
    public long getLastSeenAt() {
        return user.getLastSeenAt();
    }

    public boolean isBlockedByMe() {
        return blockedByMe;
    }

    public boolean isBlockingMe() {
        return blockingMe;
    }
}
