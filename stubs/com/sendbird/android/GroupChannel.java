// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a group channel
// kept by the in-process chat server (ChatServer). Counts and flags are seen from the connected user.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel extends BaseChannel {

    final long createdAt;

    final User creator;

    final List<Member> members = new ArrayList<>();

    /** Oldest first. */
    final List<BaseMessage> messages = new ArrayList<>();

    final Map<String, String> metaData = new HashMap<>();

    GroupChannel(String url, long createdAt, User creator) {
        super(url);
        this.createdAt = createdAt;
        this.creator = creator;
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        User me = SendBird.getCurrentUser();
        if (me == null) {
            handler.onResult(null, SendBird.connectionRequired());
            return;
        }
        handler.onResult(ChatServer.channelFor(channelUrl, me), null);
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public User getCreator() {
        return creator;
    }

    public Map<String, String> getCachedMetaData() {
        synchronized (ChatServer.LOCK) {
            return new HashMap<>(metaData);
        }
    }

    public List<Member> getMembers() {
        synchronized (ChatServer.LOCK) {
            return new ArrayList<>(members);
        }
    }

    public BaseMessage getLastMessage() {
        synchronized (ChatServer.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** Messages from others that the connected user has not read. */
    public int getUnreadMessageCount() {
        synchronized (ChatServer.LOCK) {
            Member me = member(SendBird.getCurrentUserId());
            if (me == null) {
                return 0;
            }
            int count = 0;
            for (BaseMessage message : messages) {
                if (message.sender != null && !message.sender.getUserId().equals(me.getUserId())
                        && message.getCreatedAt() > me.lastReadAt) {
                    count++;
                }
            }
            return count;
        }
    }

    /** Whether the connected user has hidden the channel. */
    public boolean isHidden() {
        synchronized (ChatServer.LOCK) {
            Member me = member(SendBird.getCurrentUserId());
            return me != null && me.hidden;
        }
    }

    public void markAsRead() {
        String me = SendBird.getCurrentUserId();
        if (me != null) {
            ChatServer.markAsRead(getUrl(), me);
        }
    }

    /**
     * The members other than the sender who have read the message; the connected user only with
     * includeAllMembers.
     */
    public List<Member> getReadMembers(BaseMessage message, boolean includeAllMembers) {
        List<Member> result = new ArrayList<>();
        if (message == null) {
            return result;
        }
        String me = SendBird.getCurrentUserId();
        synchronized (ChatServer.LOCK) {
            for (Member member : members) {
                if (isSender(message, member) || (!includeAllMembers && member.getUserId().equals(me))) {
                    continue;
                }
                if (member.lastReadAt >= message.getCreatedAt()) {
                    result.add(member);
                }
            }
        }
        return result;
    }

    /** The members other than the sender who have not read the message yet. */
    public int getUnreadMemberCount(BaseMessage message) {
        int count = 0;
        synchronized (ChatServer.LOCK) {
            for (Member member : members) {
                if (!isSender(message, member) && member.lastReadAt < message.getCreatedAt()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The message with the id and the ones around it as the params ask; no error when there is none. */
    public void getMessagesByMessageId(long messageId, MessageListParams params, GetMessagesHandler handler) {
        List<BaseMessage> result = new ArrayList<>();
        synchronized (ChatServer.LOCK) {
            List<BaseMessage> before = new ArrayList<>();
            List<BaseMessage> after = new ArrayList<>();
            BaseMessage exact = null;
            for (BaseMessage message : messages) {
                if (message.getMessageId() < messageId) {
                    before.add(message);
                } else if (message.getMessageId() > messageId) {
                    after.add(message);
                } else {
                    exact = message;
                }
            }
            result.addAll(before.subList(Math.max(0, before.size() - params.getPreviousResultSize()), before.size()));
            if (exact != null && params.isInclusive()) {
                result.add(exact);
            }
            result.addAll(after.subList(0, Math.min(after.size(), params.getNextResultSize())));
        }
        if (params.isReverse()) {
            java.util.Collections.reverse(result);
        }
        handler.onResult(result, null);
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    /** The channel object is the server's own, so it is always current. */
    public void refresh(GroupChannelRefreshHandler handler) {
        handler.onResult(SendBird.getCurrentUser() == null ? SendBird.connectionRequired() : null);
    }

    /**
     * Stores the message and returns it; the handler is called before this returns. Other members'
     * handlers would be called by their own devices, so no handler of this process is.
     */
    public UserMessage sendUserMessage(UserMessageParams params, SendUserMessageHandler handler) {
        User me = SendBird.getCurrentUser();
        SendBirdException error = checkCanSend(me);
        if (error != null) {
            handler.onSent(null, error);
            return null;
        }
        UserMessage message = ChatServer.postUserMessage(this, me, params.getMessage(), params.data);
        handler.onSent(message, null);
        return message;
    }

    /** Uploads a copy of the file to the chat server's storage and stores the message. */
    public FileMessage sendFileMessage(FileMessageParams params, SendFileMessageHandler handler) {
        User me = SendBird.getCurrentUser();
        SendBirdException error = checkCanSend(me);
        if (error == null && (params.file == null || !params.file.isFile())) {
            error = new SendBirdException("no file to send", SendBirdException.ERR_INVALID_PARAMETER);
        }
        if (error != null) {
            handler.onSent(null, error);
            return null;
        }
        FileMessage message;
        try {
            message = ChatServer.postFileMessage(this, me, params);
        } catch (java.io.IOException e) {
            handler.onSent(null, new SendBirdException(String.valueOf(e.getMessage()), SendBirdException.ERR_FILE_UPLOAD));
            return null;
        }
        handler.onSent(message, null);
        return message;
    }

    private SendBirdException checkCanSend(User me) {
        if (me == null) {
            return SendBird.connectionRequired();
        }
        synchronized (ChatServer.LOCK) {
            if (member(me.getUserId()) == null) {
                return new SendBirdException("not a member of " + getUrl(), SendBirdException.ERR_NOT_A_MEMBER);
            }
            if (frozen) {
                return new SendBirdException("channel is frozen", SendBirdException.ERR_CHANNEL_FROZEN);
            }
        }
        return null;
    }

    private static boolean isSender(BaseMessage message, Member member) {
        return message.sender != null && message.sender.getUserId().equals(member.getUserId());
    }

    /** Called with ChatServer.LOCK held. */
    Member member(String userId) {
        if (userId == null) {
            return null;
        }
        for (Member member : members) {
            if (member.getUserId().equals(userId)) {
                return member;
            }
        }
        return null;
    }

    /** Called with ChatServer.LOCK held: when the last message was sent, or the channel created. */
    long lastActivity() {
        return messages.isEmpty() ? createdAt : messages.get(messages.size() - 1).getCreatedAt();
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }
}
