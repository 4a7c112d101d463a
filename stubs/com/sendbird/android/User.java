// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a chat user as the
// in-process chat server (ChatServer) keeps it.
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

public class User {

    private final String userId;

    String nickname = "";

    String profileUrl = "";

    final Map<String, String> metaData = new HashMap<>();

    /** When the user was last connected; 0 while connected. */
    long lastSeenAt;

    User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public boolean isActive() {
        return true;
    }

    public Map<String, String> getMetaData() {
        synchronized (ChatServer.LOCK) {
            return new HashMap<>(metaData);
        }
    }

    public long getLastSeenAt() {
        return lastSeenAt;
    }
}
