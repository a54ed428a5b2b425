/*
 * Draws the pull-to-refresh header as one centred, indeterminate 24 dp spinner in a row at least
 * 60 dp tall. The refresh layout calls onStateChanged to show the spinner from the first pull
 * through the reload and to hide it again, and calls onFinish when the reload ends.
 */
package com.smart.oem.client.index;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import util.CommonUtils;

/**
 * The pull-to-refresh header of the phone list: a small spinner, without texts, that turns while
 * the list reloads and rests while the user pulls.
 */
public class SimpleRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar progressBar;

    public SimpleRefreshHeader(Context context) {
        super(context, null, 0);
        // Translate makes the header slide in with the content as it is pulled, rather than being
        // stretched to the pull distance.
        mSpinnerStyle = SpinnerStyle.Translate;
        setGravity(Gravity.CENTER);
        setMinimumHeight(CommonUtils.dp2px(context, 60));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = CommonUtils.dp2px(context, 24);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressBar, params);
        // The spinner starts hidden, so nothing shows until the layout reports the first pull
        // state.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Any state not listed here leaves the spinner's visibility as it was.
        switch (newState) {
            case PullDownToRefresh:
            case ReleaseToRefresh:
            case RefreshReleased:
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case None:
            case RefreshFinish:
                progressBar.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.INVISIBLE);
        // The returned value is the number of milliseconds the refresh layout waits, with the
        // spinner already hidden, before it closes the header.
        return 200;
    }
}
