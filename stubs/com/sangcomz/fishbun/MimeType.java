// Stand-in for the FishBun photo picker (com.sangcomz.fishbun), which the registry does not serve: an image
// type that can be left out of the picker.
package com.sangcomz.fishbun;

public enum MimeType {
    GIF("image/gif");

    private final String type;

    MimeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
