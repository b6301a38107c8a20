/*
 * Keeps one home screen in a final field; HomeNavigationAction hands one to ExitDialog.
 */
package app.actions;

import com.pririria.guitarinstrumenst.ui.activities.HomeActivity;

public final class HomeActivityHolder {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
