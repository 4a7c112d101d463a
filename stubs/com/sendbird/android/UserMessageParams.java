// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a text message to
// send.
package com.sendbird.android;

public class UserMessageParams extends BaseMessageParams {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserMessageParams setData(String data) {
        this.data = data;
        return this;
    }
}
