// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a channel of the
// in-process chat server, and the callbacks of channel requests.
package com.sendbird.android;

import java.util.List;

public abstract class BaseChannel {

    private final String url;

    String name = "";

    String coverUrl = "";

    String data = "";

    boolean frozen;

    BaseChannel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getData() {
        return data;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageHandler {
        void onSent(FileMessage message, SendBirdException e);
    }
}
