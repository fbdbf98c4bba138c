/*
 * Keeps its own stack of ActivityController objects, with the last one on top, and a map from each
 * started child to where its result must go. Everything passes through settle: start and clickMenu
 * end in it, and tests call it after any click that may start or finish an activity. The static
 * helpers read texts and send taps for the tests.
 */
package com.syvifen.bus58;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper: runs the app's activities under Robolectric and follows each one they start as
 * Android would: the caller stops, a finished activity closes, and its result goes back to the one
 * that asked for it (or to that one's caller, when the request was forwarded).
 */
public class AppDriver {
	/**
	 * Ordered bottom to top; top() reads the last entry, so it throws when the stack is empty.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * Keyed by the child activity. The value is {requesting Activity, Intent it started with}, or
	 * null for a plain startActivity.
	 */
	private final Map<Activity, Object[]> requesters = new HashMap<>();

	public Activity start(Class<? extends Activity> clazz) {
		stack.add(Robolectric.buildActivity(clazz).setup());
		return settle();
	}

	public Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	/** Runs what is due on the main thread, then opens and closes activities until all is still. */
	public Activity settle() {
		// Each round handles one started activity or one finished one and then idles again, since
		// either can post more work. The loop stops when a round finds neither.
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			Activity top = top();
			IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
			if (next != null) {
				// Plain startActivity shows up here with request code -1, so only
				// startActivityForResult records a requester.
				Object[] requester = next.requestCode >= 0 ? new Object[] {top, next.intent} : null;
				// With FORWARD_RESULT the child answers whoever asked top. Top's own requester is
				// handed down and removed from top, so top's finish later sends nothing.
				if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
					requester = requesters.remove(top);
				}
				// An activity that already called finish is not paused here; closeFinished pauses,
				// stops and destroys it in a later round.
				if (!top.isFinishing()) {
					stack.get(stack.size() - 1).pause().stop();
				}
				ActivityController<? extends Activity> child = Robolectric.buildActivity(
						activityClass(next.intent), next.intent);
				// Keyed by the instance buildActivity made, the same object that setup drives and
				// that closeFinished later looks up.
				requesters.put(child.get(), requester);
				stack.add(child.setup());
				// Loops back so the child's own starts and posted work are handled before anything
				// finishes.
				continue;
			}
			if (!closeFinished()) {
				return top;
			}
		}
	}

	/**
	 * Closes the highest finishing activity and reports whether it did, one per call, so settle
	 * idles between closings. The one below comes back only when the closed one was on top:
	 * restart, then the result, then resume. This is Android's order, which delivers
	 * onActivityResult before onResume.
	 */
	private boolean closeFinished() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			Activity activity = stack.get(i).get();
			if (activity.isFinishing()) {
				boolean wasTop = i == stack.size() - 1;
				stack.remove(i).pause().stop().destroy();
				Object[] requester = requesters.remove(activity);
				// When the last activity closes, the stack is left empty, and settle's next top()
				// call throws.
				if (wasTop && !stack.isEmpty()) {
					ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
					below.restart();
					if (requester != null) {
						// The result code and Intent are whatever the child set with setResult.
						// With no setResult, the code is RESULT_CANCELED and the data null.
						shadowOf((Activity) requester[0]).receiveResult((Intent) requester[1],
								shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
					}
					below.resume();
				}
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The texts of the shown views under the given one, in layout order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// Children of a hidden group are still visited but add nothing, because isShown also
		// checks every ancestor.
		if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** Opens an ActionBarSherlock screen's options menu and selects the item with that title. */
	public Activity clickMenu(String title) {
		Activity activity = top();
		RoboMenu menu = new RoboMenu(activity);
		// The menu is filled straight through onCreatePanelMenu, and every item with a matching
		// title is selected; a title that matches none selects nothing.
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		for (int i = 0; i < menu.size(); i++) {
			if (title.equals(menu.getItem(i).getTitle().toString())) {
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
			}
		}
		return settle();
	}

	/** A finger's tap at a point of the view. */
	public static void tap(View view, float x, float y) {
		// Down at time 0 and up at 10 ms at the same point, so the view sees a short tap with no
		// movement.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	public static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	public static String text(View root, int id) {
		// Throws NullPointerException when no view has the id, or ClassCastException when the view
		// is not a TextView.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Taps a marker where the map stand-in projects it (see MapView). */
	public static void tapMarker(MapView mapView, Marker marker) {
		CameraPosition camera = mapView.getMap().getCameraPosition();
		// Degrees per pixel at this zoom, taking the world as 256 pixels wide and doubling that
		// per zoom level. At zoom 12: 360 / (256 × 4096) ≈ 0.000343.
		double degrees = 360 / (256 * Math.pow(2, camera.zoom));
		// The view centre plus the marker's offset from the camera target, in pixels. y is
		// subtracted because latitude grows upward while screen y grows down. At zoom 12, a marker
		// 0.00343° east of the target lands 10 pixels right of centre.
		tap(mapView, (float) (mapView.getWidth() / 2 + (marker.getPosition().longitude - camera.target.longitude) / degrees),
				(float) (mapView.getHeight() / 2 - (marker.getPosition().latitude - camera.target.latitude) / degrees));
	}
}
