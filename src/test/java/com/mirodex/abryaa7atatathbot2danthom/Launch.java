/*
 * Builds MainActivity through create, start and resume, runs the main looper's queued work, then
 * reads the list view and draws the window's root view into a bitmap written out as PNG.
 */
package com.mirodex.abryaa7atatathbot2danthom;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, under Robolectric: {@code mvn -q test -Dtest=Launch}.
 * Prints the book list and saves a picture of the screen to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted to the main thread during setup, so rows and layout exist before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.rv);
        System.out.println("Books: " + list.getAdapter().getCount());
        // getChildCount counts only the rows laid out on screen, so fewer titles may print than
        // the adapter count.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.book_name)).getText());
        }

        View decor = activity.getWindow().getDecorView();
        // A zero width or height here would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/main.png");
    }
}
