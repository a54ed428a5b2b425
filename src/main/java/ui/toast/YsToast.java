/*
 * Toast that shows a message in its own inflated layout instead of the platform one. The
 * constructors inflate the layout and keep its text view. showYSToast builds one anchored to the
 * bottom, 460 pixels up, sets text and duration and shows it.
 */
package ui.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.LayoutResources;
import app.resources.ViewIds;

public class YsToast extends Toast {

    public TextView textView;


    /**
     * Keeps the default toast position, since no gravity is set.
     */
    public YsToast(Context context) {
        super(context);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).
                inflate(LayoutResources.ys_toast, null);
        textView = view.findViewById(ViewIds.ys_toast_tv);
        setView(view);
    }

    public static void showYSToast(Context context, String message){
        YsToast toast = new YsToast(context, Gravity.BOTTOM, 0, 460);
        toast.setText(message);
        toast.setDuration(LENGTH_SHORT);
        toast.show();
    }

    public static void showYSToast(Context context, String message,int duration){
        // This overload builds the toast from the application context rather than the caller's.
        YsToast toast = new YsToast(context.getApplicationContext(), Gravity.BOTTOM, 0, 460);
        toast.setText(message);
        toast.setDuration(duration);
        toast.show();
    }

    public YsToast(Context context, int gravity, int xOffset, int yOffset) {
        super(context);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).
                inflate(LayoutResources.ys_toast, null);
        textView = view.findViewById(ViewIds.ys_toast_tv);
        setGravity(gravity, xOffset, yOffset);
        setView(view);
    }

    /**
     * Writes into the custom text view; a String argument resolves here, not to Toast.setText.
     */
    public void setText(String text){
        textView.setText(text);

    }

}
