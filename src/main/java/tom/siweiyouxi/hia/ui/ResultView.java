/*
 * Layers three parts in a FrameLayout: the page curl, an Open and Refresh bar at the bottom, and a
 * Close button at the top right that starts GONE. The curl, Open and Refresh clicks go to listener
 * classes that receive this view; onActionClick fires a VIEW intent for the record's url. Close
 * only hides this view.
 */
package tom.siweiyouxi.hia.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import tom.siweiyouxi.hia.constants.ServerRecord;

/**
 * Shows a record of the server as a page curl, with its action, a refresh and a close button that
 * shows after the record's showTime.
 */
public class ResultView extends FrameLayout {

    /**
     * Static, so it holds the record of the most recently built ResultView, and onActionClick of
     * every instance opens that record's url.
     */
    static ServerRecord currentConfig;

    Context context;
    Button closeButton;

    public ResultView(Context context, ServerRecord record) {
        super(context);
        currentConfig = record;
        this.context = context;

        PageCurlView curlView = new PageCurlView(context, record);
        curlView.setOnClickListener(new PlayerClickListener(this));
        addView(curlView);

        LinearLayout buttons = new LinearLayout(context);
        Button actionButton = new Button(context);
        actionButton.setText("Open");
        actionButton.setOnClickListener(new ActionClickListener(this));
        buttons.addView(actionButton);
        Button refreshButton = new Button(context);
        refreshButton.setText("Refresh");
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        buttons.addView(refreshButton);
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        closeButton = new Button(context);
        closeButton.setText("Close");
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this whole view, curl and buttons included, without removing it from its
                // parent.
                setVisibility(View.GONE);
            }
        });
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        // Started in the constructor rather than on attach, so the showTime delay counts from when
        // the view is built, ticking every 1000 ms.
        new ShowAfterTimer(this, record.showTime, 1000).start();
    }

    void onActionClick(View v) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the Context should be an Activity. If no app
        // handles the url, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentConfig.url)));
    }
}
