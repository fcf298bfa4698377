/*
 * Shows one of two toast messages on the owner's activity through UiUtils. Kind 0 shows a
 * no-such-device message, and any other kind shows a no-network-connection message that asks the
 * user to check the connection and retry.
 */
package unnamed;

public final class MessageRunnable implements Runnable {
    public final int kind;
    public final BackgroundTask owner;

    public MessageRunnable(BackgroundTask a, int b) {
        this.kind = b;
        this.owner = a;
    }


    @Override
    public void run() {
        switch(kind) {
            case 0:
               UiUtils.showToast(this.owner.activity,"查無此裝置",1);
                break;
            default:
                UiUtils.showToast(this.owner.activity,"無網路連線，請確認是否有連到網路網路後，再試一次！",1);
                break;
        }
    }
}
