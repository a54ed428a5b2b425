/*
 * Supplies the layout and per-key image lists for a guide screen built on BaseGuideActivity. Key 1
 * yields a five-image tour, or only its final image once a saved flag is true; key 2 yields four
 * fixed images; any other key yields an empty list. Reaching the last page for key 1 stores a
 * boolean through PreferenceHelper.
 */
package com.smart.oem.client;

import android.graphics.drawable.Drawable;

import com.iaiphone.app.R;

import java.util.ArrayList;
import java.util.List;

import util.PreferenceHelper;

public class GuideActivity extends BaseGuideActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public List<Integer> createGuideImages(int key) {
        List<Integer> images = new ArrayList<>();
        if (1 == key) {
            addFirstGuideImages(images);
        } else if (2 == key) {
            images.add(R.mipmap.bg_cdk1_1);
            images.add(R.mipmap.bg_cdk2_1);
            images.add(R.mipmap.bg_cdk3_1);
            images.add(R.mipmap.bg_cdk4_1);
        }
        return images;
    }

    public final void addFirstGuideImages(List<Integer> images) {
        // Reads the boolean stored under the key "1" (String.valueOf(1)) and defaults to false
        // when nothing was saved, so a first run shows all five images.
        boolean isGuideOpen = PreferenceHelper.getInstance(this).getBoolean(String.valueOf(1), false);
        if (isGuideOpen) {
            images.add(R.mipmap.bg_xszx_aira_5);
            return;
        }
        images.add(R.mipmap.bg_xszx_aira_1);
        images.add(R.mipmap.bg_xszx_aira_2);
        images.add(R.mipmap.bg_xszx_aira_3);
        images.add(R.mipmap.bg_xszx_aira_4);
        images.add(R.mipmap.bg_xszx_aira_5);
    }

    @Override
    public List<Drawable> createBackgrounds(int key) {
        return null;
    }

    @Override
    public void onGuidePageSelected(int key, int position, int total) {
        if (1 == key) {
            // position is zero-based, so with total 5 the last page is position 4; only then is
            // the flag saved.
            if (position == total - 1) {
                PreferenceHelper.getInstance(this).saveBoolean("guide_aira_5", true);
            }
        }
    }
}
