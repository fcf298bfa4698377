package unnamed;

/** The live-stream dialog's slot for the client that serves its WebView pages. */
public final class WebClientHolder {
}
