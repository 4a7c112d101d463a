// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: which messages
// around a given one to load.
package com.sendbird.android;

public class MessageListParams {

    private boolean inclusive = true;

    private int previousResultSize;

    private int nextResultSize;

    private boolean reverse;

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public int getPreviousResultSize() {
        return previousResultSize;
    }

    public void setPreviousResultSize(int previousResultSize) {
        this.previousResultSize = previousResultSize;
    }

    public int getNextResultSize() {
        return nextResultSize;
    }

    public void setNextResultSize(int nextResultSize) {
        this.nextResultSize = nextResultSize;
    }

    /** Newest first when true, oldest first otherwise. */
    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }
}
