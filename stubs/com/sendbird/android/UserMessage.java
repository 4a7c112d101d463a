// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a text message.
package com.sendbird.android;

public class UserMessage extends BaseMessage {

    private final String message;

    UserMessage(long messageId, String channelUrl, long createdAt, String data, User sender, String message) {
        super(messageId, channelUrl, createdAt, data, sender);
        this.message = message == null ? "" : message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
