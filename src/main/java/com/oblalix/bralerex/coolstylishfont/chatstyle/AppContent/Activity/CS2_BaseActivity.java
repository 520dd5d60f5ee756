/*
 * Asks for one runtime permission at a time. When the platform says a rationale is due, it first
 * shows an OK/Cancel dialog and otherwise requests the permission directly. The dialog it shows is
 * kept in a field so that onStop can close it if it is still on screen.
 */
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class CS2_BaseActivity extends AppCompatActivity {
   public AlertDialog dialog;

   public void requestPermissionWithRationale(String permission, String rationaleMessage, int requestCode) {
      // Below API 23 (M) the rationale check is skipped and the request goes out directly, since
      // shouldShowRequestPermissionRationale on Activity only exists from M.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? this.shouldShowRequestPermissionRationale(permission) : false) {
         String rationaleTitle = this.getString(R.string.permission_title_rationale);
         DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // OK repeats the same request with the same request code, so the result arrives the
               // same way as on the direct path; Cancel has no listener and only closes the
               // dialog.
               ActivityCompat.requestPermissions(CS2_BaseActivity.this, new String[]{permission}, requestCode);
            }
         };
         String ok = this.getString(R.string.label_ok);
         String cancel = this.getString(R.string.label_cancel);
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(rationaleTitle);
         builder.setMessage(rationaleMessage);
         builder.setPositiveButton(ok, retryListener);
         builder.setNegativeButton(cancel, null);
         this.dialog = builder.show();
      } else {
         ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
      }

   }

   @Override
   public void onStop() {
      super.onStop();
      // The field stays null until a rationale has been shown, and only a dialog that is still
      // showing is dismissed.
      if (this.dialog != null && this.dialog.isShowing()) {
         this.dialog.dismiss();
      }

   }
}
