// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: an error of the
// in-process chat stand-in, with its code.
package com.sendbird.android;

public class SendBirdException extends Exception {

    /** init was not called before connecting. */
    public static final int ERR_NOT_INITIALIZED = 900100;
    /** The call needs an open connection. */
    public static final int ERR_CONNECTION_REQUIRED = 900101;
    /** The access token does not match the one the server holds for the user. */
    public static final int ERR_INVALID_ACCESS_TOKEN = 900102;
    /** The current user is not a member of the channel. */
    public static final int ERR_NOT_A_MEMBER = 900200;
    /** The channel is frozen, so nothing can be sent to it. */
    public static final int ERR_CHANNEL_FROZEN = 900201;
    /** The parameters of a request are missing or wrong. */
    public static final int ERR_INVALID_PARAMETER = 900300;
    /** A file could not be uploaded. */
    public static final int ERR_FILE_UPLOAD = 900301;
    /** The push token could not be had. */
    public static final int ERR_PUSH_TOKEN = 900400;

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "SendBirdException{code=" + code + ", message=" + getMessage() + "}";
    }
}
