/*
 * Shows one remote resource full screen. It reads a page id and a resource id from the launching
 * Intent, asks the view model for the resource URL, and waits for previewData to emit. For image
 * types it shows the image and records the resource id as previewed in preferences. The load-all
 * button sends a second request with a different mode and hides itself.
 */
package com.smart.oem.client.influencer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.RemoteResourceBean;

import java.util.Arrays;

import app.databinding2.ActivityPreviewLayoutBinding;

import filescan.FileScanner;

import util.CommonUtils;
import util.PreferenceHelper;

public class PreviewActivity extends BaseActivity<ActivityPreviewLayoutBinding, InfluencerModule> {

    public static final String PREVIEWED_IDS_kKEY = "PreviewedIds";

    public FrameLayout container;
    public Long resourceId;
    public Long resourcePageId;

    /**
     * The first Long is stored as resourcePageId and the second as resourceId, the reverse of the
     * extra order written below, so callers must pass the page id first.
     */
    public static void startActivity(BaseActivity baseActivity, Long l, Long l2) {
        Intent intent = new Intent(baseActivity, PreviewActivity.class);
        intent.putExtra("resourceId", l2);
        intent.putExtra("resourcePageId", l);
        baseActivity.startActivity(intent);
    }

    /**
     * Hiding the button after one request keeps it from sending the same request again.
     */
    private void loadAllClick(View view) {
        viewModel.getResourceUrl(resourcePageId, resourceId, 2);
        binding.btnLoadAll.setVisibility(View.GONE);
    }

    private void photoClick(View view) {
        finish();
    }

    private void showPreview(RemoteResourceBean remoteResourceBean) {
        PreferenceHelper perferenceUtils = PreferenceHelper.getInstance(this);
        perferenceUtils.getString("file_url", remoteResourceBean.getFileUrl());
        // Only image file types are shown or recorded; for any other type nothing on screen
        // changes.
        if (FileScanner.isImgByType(remoteResourceBean.getFileType())) {
            String fileSize = CommonUtils.getFileSize(remoteResourceBean.getFileSize());
            binding.tvLoadAll.setText(getString(R.string.influe_view_original_img) + fileSize);
            // If the URL fails to load, Glide shows the error image instead.
            RequestBuilder request = (RequestBuilder) Glide.with(this).load(remoteResourceBean.getFileUrl()).error(R.mipmap.bg_maintain_err);
            request.into(binding.photoView);
            // Remember which resources have already been previewed
            String string = PreferenceHelper.getInstance(this).getString(PREVIEWED_IDS_kKEY, "");
            // The list is stored as a comma-separated string. For example, with "5,12" stored and
            // resourceId 7 the result is "5,12,7", while resourceId 12 leaves it unchanged.
            // Because split matches whole entries, 2 is not mistaken for 12.
            if (TextUtils.isEmpty(string)) {
                PreferenceHelper.getInstance(this).saveString(PREVIEWED_IDS_kKEY, String.valueOf(resourceId));
            } else if (!Arrays.asList(string.split(",")).contains(resourceId.toString())) {
                PreferenceHelper.getInstance(this).saveString(PREVIEWED_IDS_kKEY, string + "," + resourceId);
            }
        }
    }

    private void backClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra yields 0, so the request below then runs with id 0.
        resourceId = getIntent().getLongExtra("resourceId", 0L);
        resourcePageId = getIntent().getLongExtra("resourcePageId", 0L);
        viewModel.getResourceUrl(resourcePageId, resourceId, 1);
        binding.ivBack.setOnClickListener(this::backClick);
        binding.btnLoadAll.setOnClickListener(this::loadAllClick);
        container = binding.container;
        binding.photoView.setOnClickListener(this::photoClick);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // showPreview runs on every emission, including the one after load-all. The image reloads,
        // and the duplicate check keeps the id from being stored twice.
        viewModel.previewData.observe(this, previewInfo -> showPreview(previewInfo));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_layout;
    }
}
