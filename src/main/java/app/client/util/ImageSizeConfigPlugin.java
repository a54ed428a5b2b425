/*
 * Markwon plugin that installs an ImageSizeResolver capped at the given pixel width, so images
 * rendered by that Markwon instance are scaled to fit it.
 */
package app.client.util;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;

public class ImageSizeConfigPlugin extends AbstractMarkwonPlugin {

    public final ImageSizeResolver imageSizeResolver;

    public ImageSizeConfigPlugin(int maxWidth) {
        imageSizeResolver = new ImageSizeResolver(maxWidth);
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        builder.imageSizeResolver(imageSizeResolver);

    }
}
