/*
 * Non-cancelable loading dialog that shows an animated image and an optional message. The message
 * is read only in onCreate, so it must be assigned before the dialog is first shown. The animation
 * is started on create and again on each start.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvatec.laladan.R;

public class LoadingDialog extends Dialog {

    public String message = null;
    public Context context = null;

    public ImageView animImage = null;
    public TextView messageView = null;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        this.context = context;
        // With an empty message the text view is hidden unless the caller sets one before the
        // dialog is created.
        message = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

        animImage = view.findViewById(R.id.anim_iv);
        messageView = view.findViewById(R.id.message_tv);
        // The cast requires the anim_iv background to be an AnimationDrawable.
        if (animImage != null)
            ((AnimationDrawable) animImage.getBackground()).start();

        if (messageView != null) {
            // A blank message such as "   " trims to empty, so the text view is hidden.
            if (message != null && !message.trim().equals(""))
            {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            } else
                messageView.setVisibility(View.GONE);
        }

        // Neither the back key nor touches outside dismiss it, so only code can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        this.setContentView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting again here resumes the animation each time the dialog becomes visible again.
        if (animImage != null)
            ((AnimationDrawable) animImage.getBackground()).start();
    }

    @Override
    public void onStop() {
        super.onStop();
        animImage.clearAnimation();
    }

}
