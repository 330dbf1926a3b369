/*
 * Pages through a list of Photo records in a ViewPager, one zoomable PhotoView per page. Images
 * load their file, while videos load a preview image and show a play button that launches
 * PlayerActivity. Inflated pages are cached in layoutArray by position: rotateCurrentItem reaches
 * live pages through it, and destroyItem drops them. POSITION_NONE, together with the cache being
 * cleared in removeCurrentPhoto, makes each notifyDataSetChanged rebuild the pages from the
 * current list. Until setPhotoList is called, getCount reports zero, so no page is built.
 */
package com.beldezo.app.vault.ui.widgets.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.PlayerActivity;

import java.util.List;

import unnamed.PhotoSource;

public class PhotoPagerAdapter extends PagerAdapter {

    private static final String TAG = PhotoPagerAdapter.class.getSimpleName();

    private List<Photo> photoList;
    /**
     * Keyed by adapter position and holding only pages the pager currently has instantiated.
     */
    private SparseArray<ViewGroup> layoutArray = new SparseArray<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ViewGroup that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
        layoutArray.remove(position);
    }

    @Override
    public int getCount() {
        if (photoList != null) {
            return photoList.size();
        }
        return 0;
    }

    /**
     * No bounds check, so an index outside the list throws from List.get.
     */
    public Photo getCurrentPhoto(int index) {
        return photoList.get(index);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every existing page is reported as stale after a data change. After deleting page 2 of
        // 5, the old photo therefore does not stay shown in that slot.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        ViewGroup view = layoutArray.get(position);
        if (view == null) {
            view = (ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.item_photo_detail, container, false);
            // The holder travels as the page's tag, and rotateCurrentItem reads it back from
            // there.
            view.setTag(new PageViewHolder(view));
            layoutArray.put(position, view);
        }
        final Photo photo = photoList.get(position);

        PageViewHolder pageViewHolder = (PageViewHolder) view.getTag();
        // Only MIME types containing "image" load the full file. Everything else is treated as a
        // video.
        if (photo.getMimeType().contains("image")) {
            // This plain view tag does not collide with Glide, because MyGlideModule moves Glide's
            // own tag to glide_tag_id.
            pageViewHolder.photoView.setTag(photo.getFilePath());
            Glide.with(context)
                    .load(new PhotoSource(photo.getFilePath()))
                    .into(pageViewHolder.photoView);
            pageViewHolder.playButton.setVisibility(View.INVISIBLE);
        } else {
            // Videos show their preview image and a play button
            Glide.with(context)
                    .load(new PhotoSource(photo.getPreviewPath()))
                    .into(pageViewHolder.photoView);
            pageViewHolder.playButton.setVisibility(View.VISIBLE);
            pageViewHolder.playButton.setOnClickListener(v -> {
                String filePath = photo.getFilePath();
                // The cast requires the container's context to be an Activity.
                PlayerActivity.launch((Activity) context, filePath,"",true);
            });
        }
        container.addView(view);
        view.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns the removed photo, or null when the list is null or empty. Clearing the cache stops
     * stale pages from being reused at shifted positions.
     */
    public Photo removeCurrentPhoto(int index) {
        if (photoList != null && photoList.size() > 0) {
            Photo remove = photoList.remove(index);
            layoutArray.clear();
            notifyDataSetChanged();
            return remove;
        }
        return null;
    }

    public void rotateCurrentItem(int index) {
        // Only a page currently held in layoutArray can be rotated. Each call adds 90 degrees to
        // the current rotation, so four calls bring the view back to its start.
        ViewGroup viewGroup = layoutArray.get(index);
        PageViewHolder pageViewHolder = (PageViewHolder) viewGroup.getTag();
        pageViewHolder.photoView.setRotationBy(90f);
    }

    public void setPhotoList(List<Photo> photoList) {
        this.photoList = photoList;
        notifyDataSetChanged();
    }

    static class PageViewHolder {

        public final PhotoView photoView;
        public final ImageView playButton;
        public final View rootView;

        public PageViewHolder(View itemView) {
            this.rootView = itemView;
            this.photoView = itemView.findViewById(R.id.photo_view);
            this.playButton = itemView.findViewById(R.id.iv_play);
        }
    }
}
