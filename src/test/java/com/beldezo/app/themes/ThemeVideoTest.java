package com.beldezo.app.themes;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.theme.video.VideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeVideoTest {

    @Test
    public void theVideoBackgroundFillsTheScreenCroppingTheOverflow() {
        Application app = RuntimeEnvironment.getApplication();
        VideoPlayerView video = (VideoPlayerView) LayoutInflater.from(app).inflate(R.layout.video_view, null);
        video.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        video.layout(0, 0, 1080, 1920);
        // A landscape 1920x1080 video behind a portrait pad: its height fills, its sides are cut.
        video.setContentWidth(1920);
        video.setContentHeight(1080);
        video.updateLayout();

        float[] values = new float[9];
        video.getTransform(new Matrix()).getValues(values);
        assertEquals((1920f / 1080f) / (1080f / 1920f), values[Matrix.MSCALE_X], 0.01f);
        assertEquals(1f, values[Matrix.MSCALE_Y], 0.01f);
    }
}
