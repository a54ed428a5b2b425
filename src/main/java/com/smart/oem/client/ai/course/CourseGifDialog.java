/*
 * Shows a dialog with a looping animated GIF and a close button. show() creates a fresh instance
 * and adds it under a fixed tag. dialog() builds the base dialog, inflates the binding and sets it
 * as content, then calls initView, which wires the close button and starts the Glide load into the
 * image view.
 */
package com.smart.oem.client.ai.course;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.databinding2.DialogCourseGifBinding;

import com.bumptech.glide.request.target.Target;

public class CourseGifDialog extends BaseDialogFragment {

    private DialogCourseGifBinding binding;

    private void initView() {
        // The state-loss variant avoids an IllegalStateException when the tap arrives after the
        // activity has saved its state.
        binding.ivClose.setOnClickListener(view -> dismissAllowingStateLoss());

        // Glide ties this request to the activity's lifecycle, and asGif makes the result a
        // GifDrawable.
        Glide.with(getActivity()).asGif().load(0).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide still apply its normal failure handling to the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(-1);//一直循环播放
                // Returning false lets Glide set the drawable into the image view itself.
                return false;
            }
        }).into(binding.ivGif);
    }

    public static void show(FragmentActivity activity) {
        CourseGifDialog dialog = new CourseGifDialog();
        dialog.show(activity.getSupportFragmentManager(), "courseGifDialog");
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        // There is no parent view and nothing is attached here, because the root is handed to
        // setContentView on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_course_gif_layout, null, false);
        dialog.setContentView(binding.getRoot());
        // This must run after binding is assigned, because initView dereferences it.
        initView();
        return dialog;
    }
}
