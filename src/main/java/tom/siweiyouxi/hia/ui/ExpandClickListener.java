package tom.siweiyouxi.hia.ui;

import android.view.View;

import tom.siweiyouxi.hia.support.DrawableLoader;

class ExpandClickListener implements View.OnClickListener {

    final PageBrowserView owner;

    ExpandClickListener(PageBrowserView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each click flips descriptionCollapsed, so clicks alternate between the branches. The else
        // branch limits the description to 5 lines, the other lifts the limit, and the button icon
        // changes with each state.
        if (owner.descriptionCollapsed) {
            owner.descriptionView.setMaxLines(Integer.MAX_VALUE);
            owner.toggleButton.setImageDrawable(DrawableLoader.loadDrawable(owner.context, 7));
            owner.descriptionCollapsed = false;
        } else {
            owner.descriptionView.setMaxLines(5);
            owner.toggleButton.setImageDrawable(DrawableLoader.loadDrawable(owner.context, 1));
            owner.descriptionCollapsed = true;
        }
    }
}
