package app.bralerex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.emotion_cla;

public class CopyEmoticonClickListener implements View.OnClickListener {
    final EmoticonViewHolder holder;
    final emotion_cla.EmotionAdapter owner;

    public CopyEmoticonClickListener(emotion_cla.EmotionAdapter owner2, EmoticonViewHolder holder2) {
        this.owner = owner2;
        this.holder = holder2;
    }

    /**
     * Copies what the description view shows at click time, not a value fixed when the listener
     * was made.
     */
    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.owner.host.getSystemService("clipboard");
        String time2 = this.holder.descriptionView.getText().toString();
        Toast.makeText(this.owner.host, "Copied  " + time2, Toast.LENGTH_SHORT).show();
        ClipData clip = ClipData.newPlainText("simple text", time2);
        // A null clipboard service skips the copy without an error, after the toast has appeared.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }
}
