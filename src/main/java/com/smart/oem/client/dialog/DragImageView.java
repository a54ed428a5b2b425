package com.smart.oem.client.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The block-puzzle view of the slider captcha: the picture with its hole, the loose piece over it,
 * and a slider under it that moves the piece sideways. When the user lets go, the listener gets
 * how far the piece was moved, in pixels of the picture as the server made it.
 */
public class DragImageView extends LinearLayout {

    /** Told where the piece was let go. */
    public interface DragListener {
        void onDragEnd(double x);
    }

    private static final int SLIDER_MAX = 1000;

    public final ImageView coverView;
    public final ImageView blockView;
    public final SeekBar seekBar;
    public DragListener dragListener;
    public Bitmap cover;
    public Bitmap block;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout picture = new FrameLayout(context);
        coverView = new ImageView(context);
        coverView.setAdjustViewBounds(true);
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        blockView = new ImageView(context);
        blockView.setScaleType(ImageView.ScaleType.FIT_XY);
        picture.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        picture.addView(blockView, new FrameLayout.LayoutParams(0, 0));
        addView(picture, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(SLIDER_MAX);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                blockView.setTranslationX(progress * (float) maxOffset() / SLIDER_MAX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (dragListener != null && cover != null) {
                    dragListener.onDragEnd(blockView.getTranslationX() / scale());
                }
            }
        });
        // The piece is sized after this layout pass: a size asked for while the picture lays out
        // its children is dropped once the piece has been laid out in the same pass.
        coverView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol) {
                post(this::sizeBlock);
            }
        });
    }

    /** Shows a new puzzle with the piece back at the left. */
    public void setUp(Bitmap cover, Bitmap block) {
        this.cover = cover;
        this.block = block;
        coverView.setImageBitmap(cover);
        blockView.setImageBitmap(block);
        reset();
        sizeBlock();
    }

    /** Puts the piece and the slider back at the left. */
    public void reset() {
        seekBar.setProgress(0);
        blockView.setTranslationX(0);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /** Shown pixels per picture pixel. */
    private float scale() {
        if (cover == null || cover.getWidth() == 0 || coverView.getWidth() == 0) {
            return 1f;
        }
        return coverView.getWidth() / (float) cover.getWidth();
    }

    private int maxOffset() {
        int width = coverView.getWidth() > 0 ? coverView.getWidth() : (cover == null ? 0 : cover.getWidth());
        return Math.max(0, width - blockView.getLayoutParams().width);
    }

    private void sizeBlock() {
        if (block == null) {
            return;
        }
        ViewGroup.LayoutParams params = blockView.getLayoutParams();
        params.width = Math.round(block.getWidth() * scale());
        params.height = Math.round(block.getHeight() * scale());
        blockView.setLayoutParams(params);
    }
}
