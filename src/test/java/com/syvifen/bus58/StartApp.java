/*
 * A manual run rather than a check: it asserts nothing and only prints and writes a file. The main
 * looper's clock is moved two seconds on so the welcome screen's delayed work runs. settle then
 * follows whatever that work started down to the last screen.
 */
package com.syvifen.bus58;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher screen (mvn -B test -Dtest=StartApp): lets the splash end,
 * follows the screens it opens, prints the last one's title and texts and saves a screenshot of it
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppDriver driver = new AppDriver();
		driver.start(WelcomeActivity.class);
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		Activity screen = driver.settle();
		View root = screen.getWindow().getDecorView();
		// getActionBar is read directly, so a final screen without an action bar makes this line
		// throw.
		System.out.println("Screen: " + screen.getClass().getSimpleName() + ", title: " + screen.getActionBar().getTitle());
		System.out.println("Texts: " + AppDriver.texts(root));
		// The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw render
		// real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// A relative path, so target must already exist under the working directory, which for a
		// Maven run is the module folder.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}
}
