/*
 * Stand-in for libpag's PAGImageView (com.tencent.tav:libpag). The real view needs libpag's native
 * code, which cannot load under Robolectric, so the library was dropped from the build. This is a
 * plain ImageView that accepts the calls the app makes (setPath, play, pause, setRepeatCount) and
 * plays nothing: it shows only what is set on it as an ImageView.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PAGImageView extends AppCompatImageView {

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the animation file path (e.g. "assets://pag/wave.pag"). Nothing is loaded, so this
     * reports false (not loaded).
     */
    public boolean setPath(String path) {
        return false;
    }

    /** Times to play; 0 or less means forever. Ignored: nothing plays. */
    public void setRepeatCount(int repeatCount) {
    }

    /** Starts the animation. Nothing plays. */
    public void play() {
    }

    /** Pauses the animation. Nothing plays. */
    public void pause() {
    }
}
