/*
 * Hooks a spinner into touch forwarding. The source spinner goes to the forwarding base, and the
 * given popup is reported as the forwarding target. When forwarding starts, the anchor spinner is
 * clicked and true is returned.
 */
package unnamed;

public final class DropdownForwarder extends ForwardingListener2 {
    public final androidx.appcompat.widget.AppCompatSpinner anchor;
    public final PopupMenu2 forwarder;

    public DropdownForwarder(androidx.appcompat.widget.AppCompatSpinner anchor, androidx.appcompat.widget.AppCompatSpinner source, PopupMenu2 popup) {
        super(source);
        this.anchor = anchor;
        this.forwarder = popup;
    }

    @Override
    public final DialogHandle getPopup() {
        return this.forwarder;
    }

    @Override
    public final boolean onForwardingStarted() {
        androidx.appcompat.widget.AppCompatSpinner spinner = this.anchor;
        // The spinner shows its popup unless it is already showing.
        spinner.performClick();
        return true;
    }
}
