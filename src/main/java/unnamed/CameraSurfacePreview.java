package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.beldezo.app.intruder.data.IntruderContract.IntruderTable;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A tiny preview surface that, once it has a size, takes one photo with the front camera, saves
 * the JPEG under the app's files and records it with the locked app's package and the time.
 */
public class CameraSurfacePreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PictureCallback {
    private final String packageName;
    private Camera camera;
    private boolean taken;

    public CameraSurfacePreview(Context context, String packageName) {
        super(context);
        this.packageName = packageName;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        int cameraId = frontCameraId();
        // One photo per view; without a front camera there is nothing to take.
        if (taken || cameraId < 0) {
            return;
        }
        taken = true;
        try {
            camera = Camera.open(cameraId);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.takePicture(null, null, this);
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        release();
        long time = System.currentTimeMillis();
        File dir = new File(getContext().getFilesDir(), "intruder");
        File file = new File(dir, time + ".jpg");
        try {
            dir.mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.close();
            ContentValues values = new ContentValues();
            values.put(IntruderTable.PACKAGE_NAME, packageName);
            values.put(IntruderTable.PATH, file.getAbsolutePath());
            values.put(IntruderTable.TIME, String.valueOf(time));
            getContext().getContentResolver().insert(IntruderTable.CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }

    private void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
