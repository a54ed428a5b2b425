/*
 * Glide request listener that turns the outcome of one screenshot image load into an engine result
 * for the pending screenshot request. It reads the command, the command callback and the request
 * from the ScreenshotCallback that created it. It reports through that callback's commandCallback:
 * a failure result when the load fails, and a success result carrying the screenshot list when the
 * bitmap arrives.
 */
package app.engine;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.iaiphone.app.R;
import com.smart.oem.client.engine.bean.EngineRes;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Bitmap> {

    public final ScreenshotCallback screenshotCallback;
    /**
     * Whole response list from the screenshot API; the success result puts this list under the key
     * "screenshot", not the loaded bitmap.
     */
    public final ArrayList screenshots;

    public ImageLoadListener(ScreenshotCallback screenshotCallback, ArrayList screenshots) {
        this.screenshotCallback = screenshotCallback;
        this.screenshots = screenshots;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Log.e(screenshotCallback.command.key(), "onLoadFailed: ");
        screenshotCallback.commandCallback.onEngineCallBack(screenshotCallback.request, new EngineRes(400, ScreenshotPhoneCommand.getContext(screenshotCallback.command).getString(R.string.agentScreenshotPhoneFail), 400));
        // Returning false lets Glide go on to notify the target as usual; the same holds for the
        // success path below.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        EngineRes res2 = new EngineRes(0, ScreenshotPhoneCommand.getContext(screenshotCallback.command).getString(R.string.agentScreenshotPhoneSuc), 9999);
        res2.setRequestUserType(805);
        HashMap dataMap = new HashMap<>();
        dataMap.put("screenshot",screenshots);
        res2.setOutPutDataMap(dataMap);
        screenshotCallback.commandCallback.onEngineCallBack(screenshotCallback.request,res2);
        return false;
    }
}
