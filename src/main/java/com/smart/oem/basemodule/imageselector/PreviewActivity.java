/*
 * Runs the picture preview. openActivity packs the picture list, the chosen pictures and the
 * single flag into Intent extras. onCreate reads them back, works out the start page, and hands
 * the list to the inner PageAdapter inside a ViewPager2. The adapter makes one full-screen
 * ImageView per picture and loads it with Glide. Because the lists travel as parcelable extras,
 * every Image must survive a Parcel round trip.
 */
package com.smart.oem.basemodule.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.smart.oem.basemodule.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * Full-screen preview of pictures, swiped through; a tap closes it. It opens at the first chosen
 * picture; with single, only that picture is shown.
 */
public class PreviewActivity extends AppCompatActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_SELECT_IMAGES = "selectImages";
    private static final String EXTRA_SINGLE = "single";

    /**
     * Only starts the activity and returns nothing; the caller's lists are written into the
     * Intent, and the preview reads its own rebuilt copies.
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages, boolean single) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
        intent.putParcelableArrayListExtra(EXTRA_SELECT_IMAGES, selectImages);
        intent.putExtra(EXTRA_SINGLE, single);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Image> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        ArrayList<Image> selectImages = getIntent().getParcelableArrayListExtra(EXTRA_SELECT_IMAGES);
        // A missing extra gives an empty pager rather than a crash.
        if (images == null) {
            images = new ArrayList<>();
        }
        int start = 0;
        // Only the first chosen picture is looked for, matched by uri, and pictures with a null
        // uri are passed over. If nothing matches, start stays 0. Example: uris [a, b, c] with
        // chosen [c, a] give start = 2.
        if (selectImages != null && !selectImages.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getUri() != null && images.get(i).getUri().equals(selectImages.get(0).getUri())) {
                    start = i;
                    break;
                }
            }
        }
        // The list is cut to the picture at start, and start is reset to 0 because the pager then
        // holds one page. The isEmpty check keeps images.get(start) from failing.
        if (getIntent().getBooleanExtra(EXTRA_SINGLE, false) && !images.isEmpty()) {
            ArrayList<Image> one = new ArrayList<>(1);
            one.add(images.get(start));
            images = one;
            start = 0;
        }
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PageAdapter(images));
        // Passing false jumps to the page without a scroll animation.
        pager.setCurrentItem(start, false);
        setContentView(pager);
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<Image> images;

        PageAdapter(ArrayList<Image> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page finishes the activity on tap, whichever picture it shows.
            view.setOnClickListener(v -> finish());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Image image = images.get(position);
            // Glide gets the uri when there is one and falls back to the file path only when the
            // uri is null.
            Glide.with(holder.itemView).load(image.getUri() != null ? image.getUri() : image.getPath()).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
