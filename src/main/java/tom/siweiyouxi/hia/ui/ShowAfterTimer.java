package tom.siweiyouxi.hia.ui;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Shows the owner's close button only when the countdown completes; ticks do nothing.
 */
class ShowAfterTimer extends CountDownTimer {

    final ResultView owner;

    ShowAfterTimer(ResultView owner, long timeMillis, long countDownInterval) {
        super(timeMillis, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long timeMillis) {
    }

    @Override
    public void onFinish() {
        owner.closeButton.setVisibility(View.VISIBLE);
    }
}
