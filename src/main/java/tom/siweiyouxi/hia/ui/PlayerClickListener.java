package tom.siweiyouxi.hia.ui;

import android.view.View;

import tom.siweiyouxi.ads.ChatPanel;

class PlayerClickListener implements View.OnClickListener {

    final ResultView owner;

    PlayerClickListener(ResultView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Rank 1 runs the owner's action and rank 0 opens the chat panel. Any other rank makes the
        // click do nothing.
        if (ResultView.currentConfig.rank == 1) {
            owner.onActionClick(v);
        } else if (ResultView.currentConfig.rank == 0) {
            ChatPanel.getInstance(owner.context).show();
        }
    }
}
