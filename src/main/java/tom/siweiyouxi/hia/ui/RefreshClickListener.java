package tom.siweiyouxi.hia.ui;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final ResultView owner;

    RefreshClickListener(ResultView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Runs the owner's action every time, with no config check.
        owner.onActionClick(v);
    }
}
