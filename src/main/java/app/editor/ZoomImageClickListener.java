/*
 * Opens a borderless, untitled, full-screen dialog that shows the tapped creation as a square
 * image as wide as the screen.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_CreationActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

public class ZoomImageClickListener implements View.OnClickListener {

    public final CreationListAdapter adapter;
    public final int position;

    public ZoomImageClickListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's callback must be a CS2_CreationActivity or this cast throws. The image
        // comes from the activity's imagePaths, not the adapter's paths, so both lists must hold
        // the same entries in the same order for position to match.
        CS2_CreationActivity activity = (CS2_CreationActivity) adapter.callback;
        // Show the tapped creation full-width in a borderless dialog
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // requestWindowFeature must run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.cancel();
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.cs2_creationzoom);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_creationzoom);
        // Width and height both use the screen width, so a 1080 px wide screen gives a 1080 by
        // 1080 px image.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().widthPixels, 17.0f));
        imageView.setImageURI(Uri.parse(activity.imagePaths.get(position)));
        dialog.show();
    }
}
