// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: pages backwards
// through a channel's messages on the in-process chat server.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {

    private final GroupChannel channel;

    private boolean includeMetaArray;

    /** Messages with an id below this one have not been loaded yet. */
    private long oldestLoadedId = Long.MAX_VALUE;

    PreviousMessageListQuery(GroupChannel channel) {
        this.channel = channel;
    }

    public void setIncludeMetaArray(boolean includeMetaArray) {
        this.includeMetaArray = includeMetaArray;
    }

    /** Up to limit messages older than those loaded before; newest first when reverse. */
    public void load(int limit, boolean reverse, MessageListQueryResult handler) {
        if (SendBird.getCurrentUser() == null) {
            handler.onResult(null, SendBird.connectionRequired());
            return;
        }
        List<BaseMessage> result = new ArrayList<>();
        synchronized (ChatServer.LOCK) {
            for (int i = channel.messages.size() - 1; i >= 0 && result.size() < limit; i--) {
                BaseMessage message = channel.messages.get(i);
                if (message.getMessageId() < oldestLoadedId) {
                    result.add(message);
                }
            }
            if (!result.isEmpty()) {
                oldestLoadedId = result.get(result.size() - 1).getMessageId();
            }
        }
        if (!reverse) {
            Collections.reverse(result);
        }
        handler.onResult(result, null);
    }

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }
}
