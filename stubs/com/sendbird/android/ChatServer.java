// Stand-in for the chat server behind the chat SDK v3 (com.sendbird.android), which the registry does not
// serve. It keeps users, channels and messages in the process, so that what the app sends, marks read or
// hides is what it then loads. The public methods are the server side: what the app's backend (tokens,
// channels, hiding) and the other members of a channel do to it; events reach the connected user's channel
// handlers as the SDK would deliver them: later, on the main thread.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class ChatServer {

    static final Object LOCK = new Object();

    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();

    private static final Map<String, User> users = new HashMap<>();

    private static final Map<String, String> accessTokens = new HashMap<>();

    private static long lastMessageId;

    private static long lastTimestamp;

    private static HttpServer fileServer;

    private ChatServer() {
    }

    /** Sets the token the user must connect with; null lets the user connect with any token. */
    public static void setAccessToken(String userId, String accessToken) {
        synchronized (LOCK) {
            if (accessToken == null) {
                accessTokens.remove(userId);
            } else {
                accessTokens.put(userId, accessToken);
            }
        }
    }

    /** Creates the channel (or adds the users to it) with the given users as members. */
    public static void createChannel(String url, String name, String coverUrl, String data, String... userIds) {
        synchronized (LOCK) {
            GroupChannel channel = channels.get(url);
            if (channel == null) {
                channel = new GroupChannel(url, nextTimestamp(), userIds.length > 0 ? user(userIds[0]) : null);
                channels.put(url, channel);
            }
            channel.name = name == null ? "" : name;
            channel.coverUrl = coverUrl == null ? "" : coverUrl;
            channel.data = data == null ? "" : data;
            for (String userId : userIds) {
                join(channel, user(userId));
            }
        }
    }

    /** Hides the channel for the user until a new message arrives in it. */
    public static void hideChannel(String url, String userId) {
        synchronized (LOCK) {
            GroupChannel channel = channels.get(url);
            Member member = channel == null ? null : channel.member(userId);
            if (member != null) {
                member.hidden = true;
            }
        }
    }

    /** A member of the channel sends a text message; the connected user's handlers receive it. */
    public static UserMessage sendUserMessage(String url, String senderId, String text, String data) {
        GroupChannel channel;
        synchronized (LOCK) {
            channel = channels.get(url);
            if (channel == null || channel.member(senderId) == null) {
                throw new IllegalArgumentException(senderId + " is not a member of " + url);
            }
        }
        UserMessage message = postUserMessage(channel, user(senderId), text, data);
        deliver(channel, handler -> handler.onMessageReceived(channel, message));
        return message;
    }

    /**
     * The user reads every message of the channel; when that moves the user's read receipt (a message came after
     * it), the connected user's handlers hear of it.
     */
    public static void markAsRead(String url, String userId) {
        GroupChannel channel;
        synchronized (LOCK) {
            channel = channels.get(url);
            Member member = channel == null ? null : channel.member(userId);
            if (member == null || channel.messages.stream().noneMatch(m -> m.getCreatedAt() > member.lastReadAt)) {
                return;
            }
            member.lastReadAt = nextTimestamp();
        }
        deliver(channel, handler -> handler.onReadReceiptUpdated(channel));
    }

    /** Freezes or unfreezes the channel; the connected user's handlers hear of it. */
    public static void setFrozen(String url, boolean frozen) {
        GroupChannel channel;
        synchronized (LOCK) {
            channel = channels.get(url);
            if (channel == null || channel.frozen == frozen) {
                return;
            }
            channel.frozen = frozen;
        }
        deliver(channel, handler -> {
            if (frozen) {
                handler.onChannelFrozen(channel);
            } else {
                handler.onChannelUnfrozen(channel);
            }
        });
    }

    /** Forgets everything and disconnects, for tests. */
    public static void reset() {
        synchronized (LOCK) {
            channels.clear();
            users.clear();
            accessTokens.clear();
        }
        SendBird.reset();
    }

    static boolean acceptsToken(String userId, String accessToken) {
        synchronized (LOCK) {
            String expected = accessTokens.get(userId);
            return expected == null || expected.equals(accessToken);
        }
    }

    static User user(String userId) {
        synchronized (LOCK) {
            User user = users.get(userId);
            if (user == null) {
                user = new User(userId);
                users.put(userId, user);
            }
            return user;
        }
    }

    /**
     * The channel with this URL. One the backend has not created here yet is created on first fetch with
     * the fetching user as its creator and member.
     */
    static GroupChannel channelFor(String url, User fetchingUser) {
        synchronized (LOCK) {
            GroupChannel channel = channels.get(url);
            if (channel == null) {
                channel = new GroupChannel(url, nextTimestamp(), fetchingUser);
                channels.put(url, channel);
                join(channel, fetchingUser);
            }
            return channel;
        }
    }

    static UserMessage postUserMessage(GroupChannel channel, User sender, String text, String data) {
        synchronized (LOCK) {
            UserMessage message = new UserMessage(++lastMessageId, channel.getUrl(), nextTimestamp(), data, sender, text);
            store(channel, message);
            return message;
        }
    }

    static FileMessage postFileMessage(GroupChannel channel, User sender, FileMessageParams params) throws IOException {
        long id;
        synchronized (LOCK) {
            id = ++lastMessageId;
        }
        File dir = SendBird.fileStorage();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File copy = new File(dir, id + "_" + params.file.getName());
        copyFile(params.file, copy);
        String name = params.fileName != null ? params.fileName : params.file.getName();
        synchronized (LOCK) {
            FileMessage message = new FileMessage(id, channel.getUrl(), nextTimestamp(), params.data, sender,
                    fileServerUrl(dir) + copy.getName(), name, params.fileSize, params.mimeType);
            store(channel, message);
            return message;
        }
    }

    /** The base URL of the server that hands out the stored files by name (started on first use, on 127.0.0.1). */
    private static synchronized String fileServerUrl(File dir) throws IOException {
        if (fileServer == null) {
            fileServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            fileServer.createContext("/files/", exchange -> {
                File file = new File(dir, new File(exchange.getRequestURI().getPath()).getName());
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, file.length());
                    try (InputStream in = new FileInputStream(file)) {
                        in.transferTo(exchange.getResponseBody());
                    }
                }
                exchange.close();
            });
            fileServer.start();
        }
        return "http://127.0.0.1:" + fileServer.getAddress().getPort() + "/files/";
    }

    /** Called with LOCK held: the sender has read what they sent, and the channel shows again for all. */
    private static void store(GroupChannel channel, BaseMessage message) {
        channel.messages.add(message);
        for (Member member : channel.members) {
            member.hidden = false;
            if (message.sender != null && member.getUserId().equals(message.sender.getUserId())) {
                member.lastReadAt = message.getCreatedAt();
            }
        }
    }

    private static void join(GroupChannel channel, User user) {
        if (channel.member(user.getUserId()) == null) {
            channel.members.add(new Member(user));
        }
    }

    /** An event of the channel reaches the connected user's handlers as the SDK delivers it: later, on the main thread. */
    private static void deliver(GroupChannel channel, Consumer<SendBird.ChannelHandler> event) {
        if (isConnectedMember(channel)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (SendBird.ChannelHandler handler : SendBird.channelHandlers()) {
                    event.accept(handler);
                }
            });
        }
    }

    private static boolean isConnectedMember(GroupChannel channel) {
        String me = SendBird.getCurrentUserId();
        synchronized (LOCK) {
            return me != null && channel.member(me) != null;
        }
    }

    /** Strictly increasing, so that "created after" and "read up to" compare without ties. */
    private static long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    private static void copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
