// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: a file message to
// send.
package com.sendbird.android;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Setters store each value and return this for chaining; setThumbnailSizes replaces the kept list,
 * emptying it on null.
 */
public class FileMessageParams extends BaseMessageParams {

    File file;

    String fileName;

    int fileSize;

    String mimeType;

    final List<FileMessage.ThumbnailSize> thumbnailSizes = new ArrayList<>();

    public FileMessageParams setFile(File file) {
        this.file = file;
        return this;
    }

    public FileMessageParams setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileMessageParams setFileSize(int fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public FileMessageParams setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public FileMessageParams setThumbnailSizes(List<FileMessage.ThumbnailSize> thumbnailSizes) {
        this.thumbnailSizes.clear();
        if (thumbnailSizes != null) {
            this.thumbnailSizes.addAll(thumbnailSizes);
        }
        return this;
    }

    public FileMessageParams setData(String data) {
        this.data = data;
        return this;
    }
}
