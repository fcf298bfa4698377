package unnamed;

public final class DropdownForwarder extends ForwardingListener2 {
    public final androidx.appcompat.widget.b anchor;
    public final PopupMenu2 forwarder;

    public DropdownForwarder(androidx.appcompat.widget.b anchor, androidx.appcompat.widget.b source, PopupMenu2 popup) {
        super(source);
        this.anchor = anchor;
        this.forwarder = popup;
    }

    @Override
    public final DialogHandle getForwarder() {
        return this.forwarder;
    }

    @Override
    public final boolean showPopup() {
        androidx.appcompat.widget.b spinner = this.anchor;
        if(!spinner.getInternalPopup().a()) {
            spinner.r.n(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }
}
