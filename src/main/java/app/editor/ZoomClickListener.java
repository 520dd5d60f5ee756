/*
 * Opens a full-screen dialog that shows one creation image enlarged, square at the screen's width.
 * The activity comes from the static CreationAdapter.listener, which must be a
 * CS2_MyCreationActivity. The image path comes from that activity's creationPaths at the stored
 * position, so that list must line up with the adapter's paths.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_MyCreationActivity;
import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

public class ZoomClickListener implements OnClickListener {
    public final int position;

    public ZoomClickListener(CreationAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final CreationAdapter.CreationListener listener = CreationAdapter.listener;
        CS2_MyCreationActivity activity = (CS2_MyCreationActivity) listener;
        Dialog dialog = new Dialog(activity);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Requesting no title must come before setContentView, because Android rejects window
        // features requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.cancel();
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.cs2_creationzoom);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_creationzoom);
        // Width and height both use the screen width in pixels, which gives a square view, e.g.
        // 1080 x 1080 on a 1080-pixel-wide screen.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().widthPixels, 17.0f));
        imageView.setImageURI(Uri.parse(activity.creationPaths.get(position)));
        dialog.show();
    }
}
