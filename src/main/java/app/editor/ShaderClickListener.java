/*
 * Applies the tapped texture as a repeating bitmap shader on the edit activity's name text, then
 * toggles which row SuitListAdapter highlights.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent.Activity.CS2_EditNameActivity;

public class ShaderClickListener implements View.OnClickListener {

    public final SuitListAdapter adapter;
    public final int position;

    public ShaderClickListener(SuitListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SuitListAdapter.SuitCallback callback = adapter.callback;
        int position = this.position;
        // The adapter's callback must be a CS2_EditNameActivity; anything else throws
        // ClassCastException here.
        CS2_EditNameActivity activity = (CS2_EditNameActivity) callback;
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), activity.shaderResIds.get(position));
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        activity.shader = new BitmapShader(bitmap, tileMode, tileMode);
        activity.nameTextView.setLayerType(1, null);
        // The shader is set before the toggle, so a second tap on the highlighted row clears only
        // the highlight and leaves the texture applied.
        activity.nameTextView.getPaint().setShader(activity.shader);
        // Tapping the selected item again clears the highlight
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1;
        } else {
            adapter.selectedPosition = position;
        }
        // Rebinds every row so that both the old and the new highlight colours are redrawn.
        adapter.notifyDataSetChanged();
    }
}
