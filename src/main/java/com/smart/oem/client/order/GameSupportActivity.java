package com.smart.oem.client.order;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.GameSupportBean;

import java.util.ArrayList;

import util.CommonUtils;

/**
 * All the games a package supports (extra "game", a ParcelableArrayList of GameSupportBean), as a
 * grid of their icons. Opened from the supported-games row of the buy, renew and upgrade screens.
 */
public class GameSupportActivity extends AppCompatActivity {

    public static final int COLUMNS = 5;

    public final ArrayList<GameSupportBean> games = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_support);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.labelGameSupport);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        ArrayList<GameSupportBean> extra = getIntent().getParcelableArrayListExtra("game");
        if (extra != null) {
            games.addAll(extra);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = CommonUtils.dp2px(this, 16);
        list.setPadding(padding, padding, padding, padding);
        list.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        list.setAdapter(new IconAdapter());
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.addView(list);
    }

    private class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView icon = new ImageView(parent.getContext());
            int size = CommonUtils.dp2px(parent.getContext(), 48);
            int margin = CommonUtils.dp2px(parent.getContext(), 6);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            icon.setLayoutParams(params);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(icon) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(games.get(position).getIconFileUrl()).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }
}
