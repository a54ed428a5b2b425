/*
 * Sizes Markdown images by Markwon's default rules, then caps the width at maxWidth while keeping
 * the aspect ratio.
 */
package app.client.util;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.ImageSizeResolverDef;

/**
 * 测量md中获取的图片尺寸,方便markwon加载图片时限制最大宽度
 */

public class ImageSizeResolver extends ImageSizeResolverDef {
    public final int maxWidth;

    public ImageSizeResolver(int maxWidth) {
        this.maxWidth = maxWidth; // 图片最大显示宽度

    }
    @NonNull
    @Override
    public Rect resolveImageSize(@NonNull AsyncDrawable imageSize) {
        Rect imageBounds = imageSize.getResult().getBounds();

        Rect resizeRect = resolveImageSize(imageSize.getImageSize(),
                imageBounds,maxWidth, imageSize.getLastKnowTextSize());
        // The default result is only scaled down, never up; for example with maxWidth 500 a
        // 1000x600 result gives a factor of 0.5 and bounds of 500x300.
        if (resizeRect.width() > maxWidth) {
            float scaleFactor = (float) maxWidth / resizeRect.width();
            resizeRect = new Rect(0, 0,
                    maxWidth,
                    Math.round(resizeRect.height() * scaleFactor));
        }
        return resizeRect;
    }
}
