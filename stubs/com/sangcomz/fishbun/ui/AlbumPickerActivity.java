// Stand-in for the FishBun photo picker (com.sangcomz.fishbun), which the registry does not serve: a screen
// without a view that opens the system image picker and finishes with the picked images, at most the
// maximum count and none of the left-out types, as an ArrayList of Uri under "intent_path".
package com.sangcomz.fishbun.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sangcomz.fishbun.FishBun;

import java.util.ArrayList;
import java.util.List;

public class AlbumPickerActivity extends Activity {

    public static final String EXTRA_MAX_COUNT = "max_count";

    public static final String EXTRA_EXCEPTED_MIME_TYPES = "excepted_mime_types";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Opens the system document picker in place of FishBun's album and image grid screens.
            Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> picked = resultCode == RESULT_OK && data != null ? pickedUris(data) : new ArrayList<Uri>();
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FishBun.INTENT_PATH, picked));
        }
        finish();
    }

    private ArrayList<Uri> pickedUris(Intent data) {
        List<Uri> all = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                all.add(clipData.getItemAt(i).getUri());
            }
        } else {
            all.add(data.getData());
        }
        int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        List<String> excepted = getIntent().getStringArrayListExtra(EXTRA_EXCEPTED_MIME_TYPES);
        ArrayList<Uri> result = new ArrayList<>();
        for (Uri uri : all) {
            // Picks beyond the maximum are dropped without notice. FishBun's own picker instead
            // stops selection at the limit and shows the limit message.
            if (result.size() >= maxCount) {
                break;
            }
            if (uri == null) {
                continue;
            }
            String type = getContentResolver().getType(uri);
            if (excepted == null || type == null || !excepted.contains(type)) {
                result.add(uri);
            }
        }
        return result;
    }
}
