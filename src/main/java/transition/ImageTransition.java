package transition;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's {@link Transition} under the name the image targets of this app use
 * ({@link target.ImageTarget}).
 */
public interface ImageTransition<R> extends Transition<R> {
}
