package tom.siweiyouxi.hia.ui;

import android.view.View;

import tom.siweiyouxi.ads.ChatPanel;

class ActionClickListener implements View.OnClickListener {

    final ResultView owner;

    ActionClickListener(ResultView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Works like the rank check but uses retryCount: 1 runs the action, 0 opens the chat
        // panel, and other values are ignored.
        if (ResultView.currentConfig.retryCount == 1) {
            owner.onActionClick(v);
        } else if (ResultView.currentConfig.retryCount == 0) {
            ChatPanel.getInstance(owner.context).show();
        }
    }
}
