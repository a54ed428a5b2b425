/*
 * Shows the apps of one clone template, passed as the serializable extra "template". Every view is
 * built in code inside the binding's root LinearLayout: a bold title with the template's name,
 * then a four-column RecyclerView whose AppIconAdapter loads one icon per app with Glide. Without
 * a template, the screen shows a data error toast and closes before adding anything.
 */
package com.smart.oem.client.clone;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.TemplateDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ActivityTemplateAppsBinding;

import util.CommonUtils;

/**
 * The apps a clone template holds (extra "template", a TemplateDetailBean), as a grid of icons
 * under the template's name.
 */
public class TemplateAppsActivity extends BaseActivity<ActivityTemplateAppsBinding, BaseViewModelImpl> {

    /**
     * Icons per grid row: each cell is a quarter of the grid's width, and an icon takes 48dp plus
     * 8dp of margin on each side, 64dp in all.
     */
    public static final int SPAN_COUNT = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_apps;
    }

    @Override
    public void initData() {
        super.initData();
        TemplateDetailBean template = (TemplateDetailBean) getIntent().getSerializableExtra("template");
        if (template == null) {
            CommonUtils.showToast(getString(R.string.dataError));
            finish();
            return;
        }
        int padding = dp(16);
        LinearLayout root = binding.mboundView0;
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(template.getUserTemplateName());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setMinHeight(dp(44));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView apps = new RecyclerView(this);
        apps.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        // A null app list becomes an empty one, so the adapter's getItemCount and onBindViewHolder
        // never touch null. The icon size and margin are passed already in pixels.
        apps.setAdapter(new AppIconAdapter(template.getApplications() == null
                ? new ArrayList<>() : template.getApplications(), dp(48), dp(8)));
        // Zero height with weight 1 gives the grid the height left under the title when the root
        // stacks its children vertically.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        params.topMargin = dp(12);
        root.addView(apps, params);
    }

    /**
     * Converts dp to pixels for this screen's density and drops the fraction: dp(48) is 144 at
     * density 3.0 and 72 at 1.5.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** One icon per app, loaded by Glide. */
    public static class AppIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GameSupportBean> apps;
        private final int size;
        private final int margin;

        public AppIconAdapter(List<GameSupportBean> apps, int size, int margin) {
            this.apps = apps;
            this.size = size;
            this.margin = margin;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView icon = new ImageView(parent.getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            icon.setLayoutParams(params);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the icon, which
            // onBindViewHolder casts back from itemView.
            return new RecyclerView.ViewHolder(icon) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView icon = (ImageView) holder.itemView;
            // When a recycled view gets a new position, Glide replaces the load it had with this
            // one.
            Glide.with(icon).load(apps.get(position).getIconFileUrl()).into(icon);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
