/*
 * Keeps the pictures of one advert: a set loaded from the local database, plus pending edits keyed
 * by sort order in which a null value marks a removal. The size queries merge both into one list
 * ordered by sort order. serializeToStream uploads the pending edits as a multipart form.
 * deserializeFromStream takes the server's reply and rewrites the advert's stored pictures. It
 * then reloads the set when this list was built to load pictures, clears the pending edits and
 * notifies observers, so pending edits are dropped only after a 200 reply holding a picture array
 * has been stored.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.SparseArray;

import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.model.IStreamSerializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.OperationException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class XBPictureList extends XBListenerModelBase implements IStreamDeserializable, IStreamSerializable {

    /**
     * One entry of the JSON model part. Id is 0 for new or removed pictures, and ImageName stays
     * empty unless a file part was written; serializeToStream only ever fills it with "image", the
     * sort order and ".jpg".
     */
    private static final String PICTURE_JSON_OBJECT = "{\"Id\":%d, \"ImageName\":\"%s\", \"SortOrder\":%d}";

    /**
     * Stored pictures of this advert across all sizes; within this class it is filled only when
     * _loadExistingPictures is true.
     */
    private final Set<XBPicture>        _pictures = new HashSet<>();
    /**
     * Pending edits keyed by sort order: a picture adds or replaces the entry at that position,
     * and a null value removes it. SparseArray iterates keys in ascending order, so uploads list
     * edits by sort order.
     */
    private final SparseArray<XBPicture> _changedPictures = new SparseArray<>();
    private final XBAdvertDetail         _advertDetail;
    private final boolean                _loadExistingPictures;

    /**
     * Reads the advert's stored pictures only when asked to. A SQLException is logged and leaves
     * the set empty.
     */
    protected XBPictureList(XBAdvertDetail advert, boolean loadExistingPictures) {
        _advertDetail         = advert;
        _loadExistingPictures = loadExistingPictures;
        if (_loadExistingPictures) {
            try {
                _pictures.clear();
                _pictures.addAll(XBDatabaseManager.instance().getPictures(_advertDetail.id));
            }
            catch (SQLException e) {
                Log.e(XBPictureList.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * A TreeMap keyed by sort order gives the ascending result. If two stored pictures of the
     * requested size share a sort order, only the one iterated last remains.
     */
    public List<XBPicture> getPicturesForSize(XBPicture.XBPictureSize size) {
        TreeMap<Integer, XBPicture> xPictures = new TreeMap<>();

        for (XBPicture xbPicture : _pictures) {
            // add picture only for requested size
            if (xbPicture.size == size)
                xPictures.put(xbPicture.sortOrder, xbPicture);
        }

        // replace changed pictures by those in memory
        if (_changedPictures.size() > 0) {
            // Pending edits are laid over the stored entries without a size check. Example: stored
            // {1:A, 2:B} with edits {2:null, 3:C} gives [A, C].
            for (int i = 0, length = _changedPictures.size(); i < length; i++) {
                XBPicture picture   = _changedPictures.valueAt(i);
                int       sortOrder = _changedPictures.keyAt(i);
                // remove deleted pictures
                if (picture == null) {
                    xPictures.remove(sortOrder);
                }
                // add or replace current/new
                else {
                    xPictures.put(sortOrder, picture);
                }
            }
        }

        return new ArrayList<>(xPictures.values());
    }

    /**
     * Walks the sizes in enum declaration order and returns the first non-empty list whose ordinal
     * is at least that of pictureSize; for a requested ordinal 2, ordinals 0 and 1 are skipped.
     * Any exception is logged at verbose level and gives an empty list.
     */
    public List<XBPicture> getBiggestAvailablePictures(XBPicture.XBPictureSize pictureSize) {
        if (!hasAnyPicture()) {
            return new ArrayList<>();
        }

        try {
            for (XBPicture.XBPictureSize i : XBPicture.XBPictureSize.values()) {
                // check if size fits at the end
                if (i.ordinal() >= pictureSize.ordinal()) {
                    // return bigest available
                    List<XBPicture> pictures = getPicturesForSize(i);
                    if (pictures != null && !pictures.isEmpty())
                          return pictures;
                }
            }
        }
        catch(Exception e) {
            Log.v(XBPictureList.class.getSimpleName(), " getBiggestAvailablePictures:  | e. = " + e) ;
        }

        return new ArrayList<>();
    }

    /**
     * Same walk with no lower bound: the first size in declaration order other than Unknown that
     * has pictures wins. Exceptions are not caught here.
     */
    public List<XBPicture> getBiggestAvailablePictures() {


        if(!hasAnyPicture()) return new ArrayList<>(0);

        for (XBPicture.XBPictureSize i : XBPicture.XBPictureSize.values()) {


            if (i != XBPicture.XBPictureSize.Unknown) {

                List<XBPicture> pictures = getPicturesForSize(i);

                if (pictures != null && !pictures.isEmpty())
                  return pictures;
            }
        }

        return new ArrayList<>(0);
    }

    /**
     * Also true when the only pending edits are removals, so callers can still end up with an
     * empty list.
     */
    private boolean hasAnyPicture() {
        return _pictures.size() > 0 || _changedPictures.size() > 0;
    }

    /**
     * Writes a multipart form body with the boundary "pelnebex". Every pending edit appears in the
     * JSON "model" part. Only new pictures whose file exists also get a file part.
     */
    @Override
    public void serializeToStream(OutputStream outputStream, ResultReceiver progress, IAPIOperation<?> operation) throws Exception {
        String      ln       = "\r\n";
        String      twoHyps  = "--";
        String      boundary = "pelnebex";
        // Closing this wrapper in the finally block also closes the caller's stream, so nothing
        // can be appended after this method returns.
        DataOutputStream output = new DataOutputStream(outputStream);

        List<String> imageModels = new ArrayList<>(_changedPictures.size());
        try {
            for (int i = 0, length = _changedPictures.size(); i < length; i++) {
                int        sortOrder  = _changedPictures.keyAt(i);
                XBPicture  picture    = _changedPictures.valueAt(i);
                int        pictureId  = picture != null ? picture.pictureId : 0;
                // A file is considered only for new pictures (id 0). Existing pictures and
                // removals produce a model entry with no file part.
                File       file       = pictureId == 0 && picture != null ? new File(picture.filePath) : null;
                String     imageName  = "";

                // for new pictures add file stream
                if (pictureId == 0 && file != null && file.exists()) {
                    String name = "image" + sortOrder;
                    imageName = name + ".jpg";

                    // add picture stream
                    output.writeBytes(twoHyps + boundary + ln);
                    output.writeBytes("Content-Type: image/jpeg" + ln + "Content-Disposition: form-data; name=" + name + ";filename=" + imageName + ln);
                    output.writeBytes(ln);

                    // Copies the file in 1 KB chunks. The inner finally closes the file even if
                    // writing to the form fails.
                    FileInputStream fileInputStream = new FileInputStream(file);
                    int             bytesRead;
                    int             bufferSize = 1024;
                    byte[]          buffer     = new byte[bufferSize];

                    // read file and write it into form...
                    try {
                        while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                    }
                    finally {
                        fileInputStream.close();
                    }
                    // write end of picture
                    output.writeBytes(ln);
                }

                imageModels.add(String.format(PICTURE_JSON_OBJECT, pictureId, imageName, sortOrder));
            }

            // add model
            output.writeBytes(twoHyps + boundary + ln);
            output.writeBytes("Content-Type: application/json; charset=utf-8" + ln + "Content-Disposition: form-data; name=model" + ln);
            output.writeBytes(ln);
            output.writeBytes("[" + TextUtils.join(",", imageModels) + "]");
            output.writeBytes(ln);

            // mark end of file
            output.writeBytes(twoHyps + boundary + twoHyps + ln);
        }
        catch (Exception e) {
            // Failures are logged and rethrown, and the finally block still flushes and closes the
            // stream.
            Log.e(XBPictureList.class.getSimpleName(), "serializeToStream() failed: " + e.getMessage(), e);
            throw e;
        }
        finally {
            // close output stream
            output.flush();
            output.close();
        }
    }

    @Override
    public void deserializeFromStream(InputStream inputStream, Map<String, List<String>> headers, ResultReceiver progress, IAPIOperation apiOperation, int responseCode) throws Exception {
        // A response code other than 200 leaves the list unchanged and notifies no one. The parser
        // is closed in every case.
        JsonParser parser = XBJsonUtils.defaultMapper().getFactory().createParser(inputStream);

        try {
            // continue only with success
            if (responseCode == 200) {
                if (parser.nextToken() != JsonToken.START_ARRAY) {
                    XBJsonUtils.reportIllegal(parser, JsonToken.START_ARRAY);
                }
                // start parsing current state
                JsonNode picturesNode = parser.readValueAsTree();

                // Cancellation is checked only after the whole array has been read into memory,
                // before anything is stored.
                if (apiOperation.isCanceled())
                    throw new OperationException(195);

                if (!XBJsonUtils.isNodeNull(picturesNode) && picturesNode.isArray()) {
                    List<XBPicture> pictures = new ArrayList<>();
                    // The reply is an array of arrays. Every inner node is parsed into a picture
                    // of this advert, and nodes that XBPicture.deserialize rejects are skipped.
                    for (JsonNode pictureArray : picturesNode) {
                        for (JsonNode pictureNode : pictureArray) {
                            XBPicture picture = new XBPicture();
                            if (XBPicture.deserialize(picture, pictureNode)) {
                                picture.advertDetail = _advertDetail;
                                pictures.add(picture);
                            }
                        }
                    }
                    // persist all pictures
                    XBDatabaseManager.instance().deletePicturesForAdvertExceptInList(_advertDetail.id, null);
                    XBDatabaseManager.instance().createPictures(pictures, null);
                    // clear old in memory picture list and add new one
                    if (_loadExistingPictures) {
                        _pictures.clear();
                        _pictures.addAll(XBDatabaseManager.instance().getPictures(_advertDetail.id));
                    }
                    // clear changed
                    _changedPictures.clear();
                }

                // notify observers even if no pictures were returned
                setChangedAndNotifyObservers(this);
            }
        }
        catch (Exception e) {
            Log.e(XBPictureList.class.getSimpleName(), "deserializeFromStream() failed: " + e.getMessage(), e);
            throw e;
        }
        finally {
            if (parser != null)
                parser.close();
        }
    }
}
