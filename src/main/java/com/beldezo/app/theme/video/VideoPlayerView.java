/*
 * Plays a muted, looping video on a TextureView whose scaling comes from the videoScaleType
 * attribute. The view registers itself as its own surface listener at construction and blocks
 * outside listeners, so the player and the texture can be joined from either side. setDataSource
 * binds the surface if the texture already exists; otherwise onSurfaceTextureAvailable does it. A
 * new MediaPlayer is created for each data source, prepared asynchronously and started by the
 * inner listener, which also feeds video dimensions back to the scaling parent and reports the
 * first rendered frame to the PlaybackListener. The player is released on detach or on the next
 * setDataSource.
 */
package com.beldezo.app.theme.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.alpha.applock.R;

import java.io.IOException;
import java.util.Objects;

/**
 * 自定义视频播放视图，基于TextureView，支持缩放类型和播放状态监听
 */
public class VideoPlayerView extends ScaleTextureView implements TextureView.SurfaceTextureListener {

    // 日志TAG
    private String logTag = "SingleVideoPlayerView";
    // 媒体播放器实例
    private MediaPlayer mediaPlayer;
    // 播放回调监听
    private PlaybackListener playbackListener;

    /**
     * Reads the scale type and hooks up the surface listener. This is the only constructor, so the
     * view is always built with an AttributeSet, as layout inflation does.
     */
    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    /**
     * 渲染开始的回调接口
     */
    public interface PlaybackListener {
        void onRenderingStart();
    }

    /**
     * 更新Surface，将SurfaceTexture绑定到MediaPlayer
     */
    private void updateSurface() {
        // Does nothing unless both a player and a texture exist. Since either may come first, it
        // is called from both setDataSource and onSurfaceTextureAvailable.
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (mediaPlayer != null && surfaceTexture != null) {
            Surface surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            surface.release();
        }
    }

    /**
     * 应用自定义属性，设置缩放类型等
     * @param attrs 属性集
     */
    private void applyAttributes(AttributeSet attrs) {
        // In the layout editor no attributes are read and no listener is registered, so nothing
        // plays there.
        if (isInEditMode()) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VideoPlayerView);
        // The attribute must hold a name that ScaleType.valueOf accepts.
        setScaleType(ScaleType.valueOf(typedArray.getString(R.styleable.VideoPlayerView_videoScaleType)));
        typedArray.recycle();
        // Goes through super because this class's own setSurfaceTextureListener is a final no-op.
        super.setSurfaceTextureListener(this);
    }

    /**
     * 释放MediaPlayer资源
     */
    public void releasePlayer() {
        if (mediaPlayer != null) mediaPlayer.release();
        // Cleared even when already null, so repeated calls are harmless and updateSurface skips
        // until a new player exists.
        mediaPlayer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        toString();
        updateSurface();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Objects.toString(surface);
        // Returning false after releasing tells TextureView that the texture's release is handled
        // here rather than by the view.
        surface.release();
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * 设置视频数据源为路径
     * @param videoPath 视频路径
     */
    public void setDataSource(String videoPath) {
        toString();
        try {
            // Only one player exists at a time: the previous one is released before a new one is
            // built.
            releasePlayer();
            mediaPlayer = new MediaPlayer();
            // Looping restarts playback at the end of the clip.
            mediaPlayer.setLooping(true);
            // One listener object handles all five callback kinds for this player.
            MediaListener listener = new MediaListener();
            mediaPlayer.setOnPreparedListener(listener);
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.setOnErrorListener(listener);
            mediaPlayer.setOnVideoSizeChangedListener(listener);
            mediaPlayer.setOnInfoListener(listener);
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setVolume(0.0F, 0.0F); // 静音
            // Returns at once, and playback begins in onPrepared. Binding the surface right after
            // works whether or not preparation has finished.
            mediaPlayer.prepareAsync();
            updateSurface();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置视频数据源为AssetFileDescriptor
     * @param afd 资源描述符
     */
    public void setDataSource(AssetFileDescriptor afd) {
        try {
            releasePlayer();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(true);
            MediaListener listener = new MediaListener();
            mediaPlayer.setOnPreparedListener(listener);
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.setOnErrorListener(listener);
            mediaPlayer.setOnVideoSizeChangedListener(listener);
            mediaPlayer.setOnInfoListener(listener);
            // Plays only the byte range the descriptor covers, from its start offset for its
            // length.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setVolume(0.0F, 0.0F); // 静音
            mediaPlayer.prepareAsync();
            updateSurface();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置播放监听
     * @param listener 回调监听
     */
    public void setPlayBackListener(PlaybackListener listener) {
        playbackListener = listener;
    }

    @Override
    public final void setSurfaceTextureListener(SurfaceTextureListener listener) {
        // 禁止外部设置SurfaceTextureListener
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + hashCode();
    }

    /**
     * 内部类，处理MediaPlayer相关回调
     */
    class MediaListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false means the error is not handled here, so MediaPlayer goes on to call
            // onCompletion.
            return false;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // 播放信息回调
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && playbackListener != null) {
                playbackListener.onRenderingStart();
            }
            handleInfoCode(what);
            return false;
        }

        /**
         * 处理MediaPlayer的info事件
         * @param what 事件类型
         */
        private void handleInfoCode(int what) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_UNKNOWN: // 未知信息
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: // 渲染开始
                case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING: // 视频轨道滞后
                case MediaPlayer.MEDIA_INFO_BUFFERING_START: // 缓冲开始
                case MediaPlayer.MEDIA_INFO_BUFFERING_END: // 缓冲结束
                case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING: // 音视频交错不良
                case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE: // 媒体不可拖动
                case MediaPlayer.MEDIA_INFO_METADATA_UPDATE: // metadata更新
                case MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE: // 不支持的字幕
                case MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT: // 字幕超时
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // Starts playback as soon as preparation completes, with the volume already at zero.
            mediaPlayer.start(); // 准备好后自动播放
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            // MediaPlayer reports 0 by 0 when the size is not yet known or there is no video. Such
            // reports are ignored, and the previous size stays.
            if (width == 0 || height == 0) return; // 宽高为0无效
            // The content size is set on ScaleTextureView before updateLayout, so the layout uses
            // the new dimensions.
            setContentWidth(width);
            setContentHeight(height);
            updateLayout(); // 更新布局
        }
    }
}
