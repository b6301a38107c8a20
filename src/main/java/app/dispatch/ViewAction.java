/*
 * Supplies the three popup-forwarding hooks for one view, chosen by kind. Kind 0 works on an
 * OverflowButton's MenuPresenter: getTarget exposes its overflow popup, activate shows the
 * overflow, and tryAcquire hides it unless an open is pending. Any other kind uses the view cast
 * to b_2 and the DropdownPopup held in payload.
 */
package app.dispatch;

import android.view.View;

public final class ViewAction extends PopupForwarder {
    public final int kind;
    public final View view;
    public final Object payload;

    public ViewAction(View view, View link, int kind, Object payload) {
        // link goes to PopupForwarder. view is the control whose presenter or popup these hooks
        // use.
        super(link);
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final menu.ListMenu getTarget() {
        switch (this.kind) {
            case 0:
                MenuPresenter holder = ((OverflowButton) this.view).presenter;
                menu.PopupHelper result = holder.overflowPopup;
                // When no overflow popup exists yet, there is nothing to forward to, so null is
                // returned.
                if (result == null) {
                    return null;
                }
                return result.getPopup();
            default:
                return (DropdownPopup) this.payload;
        }
    }

    @Override
    public final boolean activate() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                MenuPresenter result = ((OverflowButton) view).presenter;
                result.showOverflow();
                return true;
            default:
                androidx.appcompat.widget.b_2 holder = (androidx.appcompat.widget.b_2) view;
                // Returns true on every path. The j call is made only when getInternalPopup().a()
                // is false.
                if (holder.getInternalPopup().a()) {
                    return true;
                }
                int x = ViewCompatHelper.textDirection(holder);
                int y = ViewCompatHelper.textAlignment(holder);
                holder.h_3.j(x, y);
                return true;
        }
    }

    @Override
    public final boolean tryAcquire() {
        int kind = this.kind;
        boolean status = true;
        View view = this.view;
        switch (kind) {
            case 0:
                MenuPresenter holder = ((OverflowButton) view).presenter;
                // TaskRunnable kind 0 clears pendingOpen once it runs. While it is set, the
                // request is refused and the overflow stays as it is.
                if (holder.pendingOpen != null) {
                    return false;
                }
                holder.hideOverflow();
                return status;
            default:
                // The result of super.tryAcquire() is ignored; other kinds always report true.
                super.tryAcquire();
                return status;
        }
    }
}
