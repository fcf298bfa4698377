package unnamed;

/**
 * Hands the text confirmed in a TextEditDialog to the screen's callback.
 */
public final class EditResultAdapter implements CheckListCallback {
    // The block edited (-1: the summary, which is not a block).
    public final int mode;
    // 5: a text editor result.
    public final int kind;
    public final StringCallback callback;
    // The text the editor opened with.
    public final String original;

    public EditResultAdapter(int mode, int kind, StringCallback callback, String original) {
        this.mode = mode;
        this.kind = kind;
        this.callback = callback;
        this.original = original;
    }

    @Override
    public final void onResult(String text) {
        callback.onResult(text);
    }
}
