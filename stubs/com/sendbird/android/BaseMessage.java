// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a message stored by
// the in-process chat server.
package com.sendbird.android;

public abstract class BaseMessage {

    private final long messageId;

    private final String channelUrl;

    private final long createdAt;

    private final String data;

    final User sender;

    BaseMessage(long messageId, String channelUrl, long createdAt, String data, User sender) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.createdAt = createdAt;
        this.data = data == null ? "" : data;
        this.sender = sender;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getData() {
        return data;
    }

    public User getSender() {
        return sender;
    }

    /** The text of the message; empty for messages that carry none. */
    public String getMessage() {
        return "";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{messageId=" + messageId + ", channelUrl=" + channelUrl + "}";
    }
}
