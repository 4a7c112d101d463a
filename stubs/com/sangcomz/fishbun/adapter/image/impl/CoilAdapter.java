// Stand-in for the FishBun photo picker (com.sangcomz.fishbun), which the registry does not serve: the Coil
// thumbnail loader; the system picker shows its own thumbnails.
package com.sangcomz.fishbun.adapter.image.impl;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;

public class CoilAdapter implements ImageAdapter {
}
