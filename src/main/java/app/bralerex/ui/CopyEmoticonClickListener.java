/*
 * Copies the text of an emoticon row to the system clipboard and shows a short toast naming it.
 * The adapter supplies the host used for the clipboard service and the toast. The view holder
 * supplies the description text, which is read at click time.
 */
package app.bralerex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.emotion_cla;

public class CopyEmoticonClickListener implements View.OnClickListener {
    final EmoticonViewHolder holder;
    final emotion_cla.EmotionAdapter owner;

    public CopyEmoticonClickListener(emotion_cla.EmotionAdapter owner, EmoticonViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    public void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.owner.host.getSystemService("clipboard");
        String text = this.holder.descriptionView.getText().toString();
        Toast.makeText(this.owner.host, "Copied  " + text, Toast.LENGTH_SHORT).show();
        ClipData clip = ClipData.newPlainText("simple text", text);
        // getSystemService can return null; the copy is then skipped even though the toast has
        // already appeared.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }
}
