package com.belnebex.baazigarCGL;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the device's part under Robolectric. It starts the stub backend, makes the
 * network a connected Wi-Fi one, launches the manifest's launcher activity, follows the activity
 * it starts, waits for the backend's answers, then prints the visible texts of the screen and
 * saves a screenshot to target/start.png. Run it with
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // A null data directory makes the stub serve stubs/data unchanged.
        Device.start(null);
        try {
            Activity shown = Device.startApp();
            // Five seconds of looper time lets the backend's answers reach the screen before its
            // texts are read.
            Device.settle(5000);

            System.out.println("Shown: " + shown.getClass().getName());
            View decor = shown.getWindow().getDecorView();
            for (String text : Device.texts(decor)) {
                System.out.println("  " + text);
            }
            // The decor must already be laid out, since createBitmap throws on a zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            // Creates target/ when it is missing, which FileOutputStream needs.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // Runs even when a step fails, so the stub is stopped and the socket disconnected
            // before the next test.
            Device.finish();
        }
    }
}
