/*
 * Base for rows in a download list, each showing one DownloadEntity under a MessageHeaderItem
 * section header; rows can be neither swiped nor dragged. Equality and hashing come from the
 * entity id, so a rebuilt row for the same download matches the old one. The protected
 * showActionPopup opens a popup placed beside the anchor view with four entries: share the file,
 * show its location, delete it after a confirm dialog, or reopen the source URL in the browser.
 * The delete path removes the adapter row at the position given when the popup was opened, then
 * deletes the file and the download record.
 */
package com.beldezo.app.privacy.browser.ui.download;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alpha.applock.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.File;

import unnamed.DisplayUtils;
import unnamed.EventTracker;
import unnamed.ToastUtils;

public abstract class AbstractDownloadItem<T extends FlexibleViewHolder> extends AbstractSectionableItem<T, MessageHeaderItem> {
    /**
     * The download this row shows; its id drives equality and hashing, and its file path drives
     * share, location and delete.
     */
    protected DownloadEntity entity;

    public AbstractDownloadItem(MessageHeaderItem header, DownloadEntity entity) {
        super(header);
        this.setSwipeable(false);
        this.setDraggable(false);
        this.entity = entity;
    }

    /** Rows of the same kind are the same row when they show the same download. */
    @Override
    public boolean equals(Object o) {
        // Uses the exact runtime class, so two different subclasses showing the same download id
        // are never equal.
        return o != null && o.getClass() == getClass() && ((AbstractDownloadItem<?>) o).entity.getId() == entity.getId();
    }

    @Override
    public int hashCode() {
        // Narrows the long id to an int; equal rows share a hash, while ids that differ by a
        // multiple of 2^32 collide but stay unequal.
        return (int) entity.getId();
    }

    /**
     * The positive button, labelled cancel, does nothing; only the negative button deletes, so
     * nothing changes unless the user confirms.
     */
    private void showDeleteDialog(Context context, FlexibleAdapter<IFlexible> adapter, int position) {

        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme).setMessage(R.string.delete_msg)
                .setPositiveButton(R.string.cancle, (dialog, which) -> {
                }).setNegativeButton(R.string.delete, (dialog, which) -> {
            // Removes the row before touching storage, using the position passed in when the popup
            // was opened.
            adapter.removeItem(position);
            // From API 29 a download may be a content URI, deleted through the resolver, or a
            // file path, deleted as a file; the download record is then removed separately. Older
            // versions use cancel(true) alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // File deletion errors are caught here so the download record below is still
                // cancelled and removed.
                try {
                    if (entity.getFilePath().startsWith("content")) {
                        context.getContentResolver().delete(Uri.parse(entity.getFilePath()), null, null);
                    } else {
                        new File(entity.getFilePath()).delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Aria.download(context).load(entity.getId()).cancel(false);
                Aria.download(context).load(entity.getId()).removeRecord();
            } else {
                Aria.download(context).load(entity.getId()).cancel(true);
            }
            // The toast shows whether or not the file deletion above succeeded.
            ToastUtils.showToast(context, R.string.delete_toast);

        }).create().show();
        // Logged when the dialog opens, not when the user confirms.
        EventTracker.logEvent("DialogDownloadDelete");
    }

    /**
     * Returns screen x and y for the popup's top-left corner. x puts the popup's right edge on the
     * screen's right edge. y puts it below the anchor when there is room, otherwise above.
     * Example: screen height 2000, anchor top 1700, anchor height 100, popup height 300 gives
     * 2000-1700-100=200 < 300, so y=1700-300=1400; with the anchor top at 500, 1400 >= 300 and
     * y=600.
     */
    private static int[] calculatePopupPosition(Context context, View anchorView, View popupView) {
        int[] out = new int[2];

        int[] offsetLocation = new int[2];
        anchorView.getLocationOnScreen(offsetLocation);
        int anchorHeight = anchorView.getHeight();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;

        // Measures without constraints to get the popup's natural size before it is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        //check whether the height of  anchorView to the bottom of the screen is smaller than popupHeight
        boolean isEnoughHeight = heightPixels - offsetLocation[1] - anchorHeight >= popupHeight;
        if (!isEnoughHeight) {
            out[0] = widthPixels - popupWidth;
            out[1] = offsetLocation[1] - popupHeight;
        } else {
            out[0] = widthPixels - popupWidth;
            out[1] = offsetLocation[1] + anchorHeight;
        }
        return out;
    }

    /**
     * For content URIs on API 29 and above, shows a path built from the Movies directory,
     * BrowserDownload and the file name instead of the raw URI; otherwise shows the stored file
     * path. Copy puts that same text on the clipboard.
     */
    private void showLocationDialog(Context context) {
        String location;
        location = entity.getFilePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (entity.getFilePath().startsWith("content")) {
                    location = "/sdcard/" + Environment.DIRECTORY_MOVIES + "/BrowserDownload/" + entity.getFileName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The click lambda needs an effectively final copy because location is reassigned above.
        String finalLocation = location;
        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(R.string.download_location)
                .setMessage(location)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                }).
                setNegativeButton(R.string.copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, finalLocation);
                    // With no clipboard service nothing is copied, and the dialog still closes.
                    if (clipboard == null) {
                        return;
                    }
                    clipboard.setPrimaryClip(clip);
                }).create().show();
        EventTracker.logEvent("DialogDownloadLocation");
    }

    private void shareFile(Context context) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, entity.getFilePath().startsWith("content") ? Uri.parse(entity.getFilePath()) : FileProvider.getUriForFile(context, "com.beldezo.app.vault.fileprovider", new File(entity.getFilePath())));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + entity.getFilePath()));
            }
            shareIntent.setType("video/*");
            context.startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DownloadEntity getEntity() {
        return this.entity;
    }

    /**
     * Builds, places and shows the popup first, then wires one shared click listener to its four
     * entries.
     */
    protected void showActionPopup(View anchorView, FlexibleAdapter<IFlexible> adapter, int position) {
        Context context = anchorView.getContext();
        PopupWindow popupWindow = new PopupWindow(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_downloaded_action_pop, null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setElevation(DisplayUtils.dpToPx(context, 6.0F));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x88000000));

        int[] offset = calculatePopupPosition(context, anchorView, contentView);
        int margin = DisplayUtils.dpToPx(context, 12.0F);
        // Moves the popup 12dp left of the right screen edge that calculatePopupPosition aligned
        // it to.
        offset[0] -= margin;

        // With START|TOP gravity the offsets are absolute window coordinates, matching the screen
        // coordinates computed above.
        popupWindow.showAtLocation(contentView, Gravity.START | Gravity.TOP, offset[0], offset[1]);

        // Every entry, including a website click outside DownloadFilesActivity that does nothing,
        // dismisses the popup afterwards.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_share:
                    shareFile(v.getContext());
                    break;
                case R.id.tv_location:
                    showLocationDialog(v.getContext());
                    break;
                case R.id.tv_delete:
                    showDeleteDialog(v.getContext(), adapter, position);
                    break;

                case R.id.tv_website:
                    // Only works when the row is hosted in DownloadFilesActivity: the entity's
                    // getStr() value goes to the browser as the URL extra, and the downloads
                    // screen finishes before the browser starts.
                    if (v.getContext() instanceof DownloadFilesActivity) {
                        DownloadFilesActivity dFContext = (DownloadFilesActivity) v.getContext();
                        Intent intent = new Intent(dFContext, BrowserMainActivity.class);
                        intent.putExtra("URL", entity.getStr());
                        dFContext.finish();
                        dFContext.startActivity(intent);
                    }
                    break;
            }
            popupWindow.dismiss();
        };

        contentView.findViewById(R.id.tv_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_location).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_website).setOnClickListener(onClickListener);
    }
}
