// Stand-in for the FishBun photo picker (com.sangcomz.fishbun), which the registry does not serve: starts
// the system image picker (through AlbumPickerActivity) and hands the picked images back to the fragment,
// for request code 27, as an ArrayList of Uri under the "intent_path" extra.
package com.sangcomz.fishbun;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;
import com.sangcomz.fishbun.ui.AlbumPickerActivity;

import java.util.ArrayList;
import java.util.List;

public class FishBun {

    public static final int FISHBUN_REQUEST_CODE = 27;

    public static final String INTENT_PATH = "intent_path";

    private final Fragment fragment;

    private int maxCount = 20;

    private final ArrayList<String> exceptedMimeTypes = new ArrayList<>();

    private FishBun(Fragment fragment) {
        this.fragment = fragment;
    }

    public static FishBun with(Fragment fragment) {
        return new FishBun(fragment);
    }

    /**
     * The image adapter is ignored. FishBun's own startAlbum throws when no adapter was set, but
     * this stub starts the picker without one.
     */
    public FishBun setImageAdapter(ImageAdapter imageAdapter) {
        return this;
    }

    public FishBun setButtonInAlbumActivity(boolean enabled) {
        return this;
    }

    public FishBun setIsUseDetailView(boolean enabled) {
        return this;
    }

    public FishBun setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Titles, texts, language, camera and detail-view options are ignored here, because the system
     * picker shows its own screen.
     */
    public FishBun setActionBarTitle(String title) {
        return this;
    }

    public FishBun setAllViewTitle(String title) {
        return this;
    }

    public FishBun setMenuAllDoneText(String text) {
        return this;
    }

    public FishBun setLanguageIso(String languageIso) {
        return this;
    }

    public FishBun hasCameraInPickerPage(boolean enabled) {
        return this;
    }

    public FishBun exceptMimeType(List<MimeType> mimeTypes) {
        for (MimeType mimeType : mimeTypes) {
            exceptedMimeTypes.add(mimeType.getType());
        }
        return this;
    }

    public FishBun textOnImagesSelectionLimitReached(String message) {
        return this;
    }

    public void startAlbum() {
        Intent intent = new Intent(fragment.requireContext(), AlbumPickerActivity.class);
        intent.putExtra(AlbumPickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putStringArrayListExtra(AlbumPickerActivity.EXTRA_EXCEPTED_MIME_TYPES, exceptedMimeTypes);
        fragment.startActivityForResult(intent, FISHBUN_REQUEST_CODE);
    }
}
