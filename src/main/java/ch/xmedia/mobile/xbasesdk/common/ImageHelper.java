/*
 * Builds image lists for an advert's galleries. Each public method takes the biggest available
 * pictures, passing ExtraLarge for the detail gallery and no size for the full one, then drops
 * repeated filePaths. A null advert yields null rather than an empty list.
 */
package ch.xmedia.mobile.xbasesdk.common;

import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xbasesdk.model.XBPicture;
import ch.xmedia.mobile.xmkit.common.Log;

import java.util.ArrayList;
import java.util.List;

public class ImageHelper {

    private ImageHelper() {
        // no instance allowed
    }

    public static List<XBPicture> getImagesForDetailGallery(final XBAdvertDetail advert) {
        List<XBPicture> imageList = null;
        if(advert != null) {
            imageList = advert.getPictureList().getBiggestAvailablePictures(XBPicture.XBPictureSize.ExtraLarge);
            imageList = removeDuplicateImages(imageList);
        }
        return imageList;
    }

    public static List<XBPicture> getImagesForFullGallery(final XBAdvertDetail advert) {
        List<XBPicture> imageList = null;
        if(advert != null) {
            imageList = advert.getPictureList().getBiggestAvailablePictures();
            imageList = removeDuplicateImages(imageList);
        }
        return imageList;
    }

    /**
     * Compares each entry with every later one and collects the later entries that share its
     * filePath. It then removes them from the given list in place and returns that same list, so
     * paths a, b, a leave one a and one b. Every filePath must be non-null.
     */
    private static List<XBPicture> removeDuplicateImages(List<XBPicture> imageList) {
        List<XBPicture> duplicates = new ArrayList<>();
        for(int i=0 ; i<imageList.size() ; i++) {
            int j = i+1;
            XBPicture picture1 = imageList.get(i);
            XBPicture picture2;
            while(j < imageList.size()) {
                picture2 = imageList.get(j);
                if(picture1.filePath.equals(picture2.filePath)) {
                    duplicates.add(picture2);
                    Log.v("img", "0102 remove picture2.filePath = " + picture2.filePath);
                }
                j++;
            }
        }
        for (XBPicture duplicate : duplicates) {
            imageList.remove(duplicate);
        }
        return imageList;
    }

}
