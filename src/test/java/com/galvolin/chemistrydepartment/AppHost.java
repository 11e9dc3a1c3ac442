/*
 * Runs the app inside Robolectric. launch() resolves an activity from a short class name or from
 * the manifest's launcher, builds it through setup(), which creates, starts, resumes and shows it,
 * and then drains the main looper. texts() walks a view tree depth first and gathers what a user
 * would read. The tests reuse both helpers, while start() prints their result to standard output.
 */
package com.galvolin.chemistrydepartment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, played by Robolectric: signs a user in through the auth stand-in when -Demail is
 * given, starts -Dactivity (by default the launcher that the manifest names) as a phone would, lets
 * the main looper run and prints the texts that the screen shows. Not a test (no Test in its name):
 * mvn -q test -Dtest=AppHost -Dactivity=ToolsActivity
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("email");
        if (email != null) {
            // Sign-in happens before launch so that the activity already finds a current user when
            // it is created.
            FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "");
        }
        Activity activity = launch(System.getProperty("activity"));
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        // Only the latest toast is printed; any earlier toast shown during startup is not
        // reported.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Starts the named activity of the app, or with null the launcher, and lets the looper run. */
    static Activity launch(String name) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        // A bare name such as ToolsActivity becomes pkg.ToolsActivity, so the activity must sit
        // directly in the app's package. With null the intent comes from the manifest's launcher
        // entry, and if none is declared the intent is null and the next line throws a
        // NullPointerException.
        Intent intent = name == null ? context.getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent().setClassName(pkg, pkg + "." + name);
        // The class is loaded by name and narrowed to Activity: an unknown name throws
        // ClassNotFoundException, and a class that is not an activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Draining the looper runs posted work, such as task listeners and fragment transactions,
        // before the caller inspects the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The texts of the shown text views under root, in order; an empty field gives its hint in brackets. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // isShown checks the view and every ancestor, so a hidden view and everything under it add
        // nothing.
        if (!root.isShown()) {
            return texts;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed contents are
        // collected here as well.
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            if (view.getText().length() > 0) {
                texts.add(view.getText().toString());
            } else if (view.getHint() != null) {
                texts.add("[" + view.getHint() + "]");
            }
        }
        // Children are visited in index order after their parent, so the result is a pre-order
        // reading of the screen from the top of the tree down.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
