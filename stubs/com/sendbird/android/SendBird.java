// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: the client side of
// the in-process chat (ChatServer holds the channels and messages). Handlers are called on the calling thread,
// before the call returns; channel events (ChannelHandler) come later, on the main thread.
package com.sendbird.android;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendBird {

    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();

    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();

    private static String appId;

    private static Context appContext;

    private static volatile ConnectionState connectionState = ConnectionState.CLOSED;

    private static volatile User currentUser;

    public static boolean init(String appId, Context context) {
        SendBird.appId = appId;
        SendBird.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return true;
    }

    /**
     * Connects as the user. The server checks the token only where the backend has set one for the user
     * (ChatServer.setAccessToken); a user it does not know yet is created.
     */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        if (appId == null) {
            handler.onConnected(null, new SendBirdException("init must be called first", SendBirdException.ERR_NOT_INITIALIZED));
            return;
        }
        if (userId == null || userId.isEmpty()) {
            handler.onConnected(null, new SendBirdException("no user id", SendBirdException.ERR_INVALID_PARAMETER));
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        if (!ChatServer.acceptsToken(userId, accessToken)) {
            connectionState = currentUser == null ? ConnectionState.CLOSED : ConnectionState.OPEN;
            handler.onConnected(null, new SendBirdException("invalid access token", SendBirdException.ERR_INVALID_ACCESS_TOKEN));
            return;
        }
        User previous = currentUser;
        if (previous != null && !previous.getUserId().equals(userId)) {
            previous.lastSeenAt = System.currentTimeMillis();
        }
        User user = ChatServer.user(userId);
        user.lastSeenAt = 0;
        currentUser = user;
        connectionState = ConnectionState.OPEN;
        handler.onConnected(user, null);
    }

    public static void disconnect(DisconnectHandler handler) {
        User user = currentUser;
        if (user != null) {
            user.lastSeenAt = System.currentTimeMillis();
        }
        currentUser = null;
        connectionState = ConnectionState.CLOSED;
        if (handler != null) {
            handler.onDisconnected();
        }
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static ConnectionState getConnectionState() {
        return connectionState;
    }

    /**
     * Tells the server a pushed message reached the device. Delivery receipts go to the sender's devices,
     * none of which is this process, so nothing is left to do here.
     */
    public static void markAsDelivered(Map<String, String> data) {
    }

    /** Adding under an id already in use replaces that handler. */
    public static void addChannelHandler(String id, ChannelHandler handler) {
        synchronized (channelHandlers) {
            channelHandlers.put(id, handler);
        }
    }

    public static ChannelHandler removeChannelHandler(String id) {
        synchronized (channelHandlers) {
            return channelHandlers.remove(id);
        }
    }

    public static void addConnectionHandler(String id, ConnectionHandler handler) {
        synchronized (connectionHandlers) {
            connectionHandlers.put(id, handler);
        }
    }

    public static ConnectionHandler removeConnectionHandler(String id) {
        synchronized (connectionHandlers) {
            return connectionHandlers.remove(id);
        }
    }

    static String getCurrentUserId() {
        User user = currentUser;
        return user == null ? null : user.getUserId();
    }

    static SendBirdException connectionRequired() {
        return new SendBirdException("connection required", SendBirdException.ERR_CONNECTION_REQUIRED);
    }

    /** Where the chat server keeps uploaded files. */
    static File fileStorage() {
        return new File(appContext.getCacheDir(), "chat-server-files");
    }

    static List<ChannelHandler> channelHandlers() {
        synchronized (channelHandlers) {
            return new ArrayList<>(channelHandlers.values());
        }
    }

    /** Back to the state before init, for tests. */
    static void reset() {
        synchronized (channelHandlers) {
            channelHandlers.clear();
        }
        synchronized (connectionHandlers) {
            connectionHandlers.clear();
        }
        appId = null;
        currentUser = null;
        connectionState = ConnectionState.CLOSED;
    }

    public enum ConnectionState {
        CONNECTING,
        OPEN,
        CLOSED
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    /** Channel events for the connected user; every event but a received message is optional. */
    public abstract static class ChannelHandler {

        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onDeliveryReceiptUpdated(GroupChannel channel) {
        }

        public void onChannelFrozen(BaseChannel channel) {
        }

        public void onChannelUnfrozen(BaseChannel channel) {
        }
    }

    /** The connection never drops in process, so these are never called. */
    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }
}
