// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: pages through the
// connected user's channels on the in-process chat server.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupChannelListQuery {

    private MemberStateFilter memberStateFilter = MemberStateFilter.JOINED;

    private HiddenChannelFilter hiddenChannelFilter;

    private Order order = Order.LATEST_LAST_MESSAGE;

    private boolean includeEmpty;

    private int limit = 20;

    private int offset;

    GroupChannelListQuery() {
    }

    public void setMemberStateFilter(MemberStateFilter memberStateFilter) {
        this.memberStateFilter = memberStateFilter;
    }

    /** Null lists hidden and unhidden channels alike. */
    public void setHiddenChannelFilter(HiddenChannelFilter hiddenChannelFilter) {
        this.hiddenChannelFilter = hiddenChannelFilter;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public boolean isIncludeEmpty() {
        return includeEmpty;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /** The next page; an empty list once every channel has been handed out. */
    public void next(GroupChannelListQueryResultHandler handler) {
        final String me = SendBird.getCurrentUserId();
        if (me == null) {
            handler.onResult(null, SendBird.connectionRequired());
            return;
        }
        List<GroupChannel> page;
        synchronized (ChatServer.LOCK) {
            List<GroupChannel> all = new ArrayList<>();
            for (GroupChannel channel : ChatServer.channels.values()) {
                Member member = channel.member(me);
                if (memberStateFilter == MemberStateFilter.JOINED && member == null) {
                    continue;
                }
                if (hiddenChannelFilter == HiddenChannelFilter.UNHIDDEN && member != null && member.hidden) {
                    continue;
                }
                if (!includeEmpty && channel.messages.isEmpty()) {
                    continue;
                }
                all.add(channel);
            }
            if (order == Order.LATEST_LAST_MESSAGE) {
                Collections.sort(all, new Comparator<GroupChannel>() {
                    @Override
                    public int compare(GroupChannel a, GroupChannel b) {
                        return Long.compare(b.lastActivity(), a.lastActivity());
                    }
                });
            }
            int from = Math.min(offset, all.size());
            int to = Math.min(from + Math.max(limit, 0), all.size());
            page = new ArrayList<>(all.subList(from, to));
            offset = to;
        }
        handler.onResult(page, null);
    }

    /**
     * Only JOINED here, while the SDK's MemberStateFilter also offers ALL and filters for invited
     * members.
     */
    public enum MemberStateFilter {
        JOINED
    }

    public enum HiddenChannelFilter {
        UNHIDDEN
    }

    /**
     * Only LATEST_LAST_MESSAGE here, while the SDK's Order also offers CHRONOLOGICAL and
     * alphabetical orders.
     */
    public enum Order {
        LATEST_LAST_MESSAGE
    }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }
}
