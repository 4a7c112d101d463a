// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a message sent by
// the chat server's operator rather than by a member.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {

    private final String message;

    AdminMessage(long messageId, String channelUrl, long createdAt, String data, String message) {
        super(messageId, channelUrl, createdAt, data, null);
        this.message = message == null ? "" : message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
