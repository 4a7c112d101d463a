// Stand-in for the FishBun photo picker (com.sangcomz.fishbun), which the registry does not serve: what loads
// the thumbnails of the picker; the system picker shows its own.
package com.sangcomz.fishbun.adapter.image;

public interface ImageAdapter {
}
