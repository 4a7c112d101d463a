// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a message carrying
// a file, which the in-process chat server keeps as a local copy (url is where its file server on 127.0.0.1 serves it).
package com.sendbird.android;

public class FileMessage extends BaseMessage {

    private final String url;

    private final String name;

    private final int size;

    private final String type;

    FileMessage(long messageId, String channelUrl, long createdAt, String data, User sender,
                String url, String name, int size, String type) {
        super(messageId, channelUrl, createdAt, data, sender);
        this.url = url;
        this.name = name;
        this.size = size;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public static class ThumbnailSize {

        private final int maxWidth;

        private final int maxHeight;

        public ThumbnailSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }
    }
}
