/*
 * One WebViewClient serves three owners, and kind decides which. Kind 1 dismisses an IFO02020102
 * loading dialog when a page finishes. Kind 2 sends map-search links from a PopupDialog to an
 * outside viewer. Kind 0 routes every link clicked inside a ConfirmDialog. For kind 0, the URL
 * first loses the document-viewer embedding prefix. It is then opened with a fixed package, sent
 * as a SafeControlDownloadRequest on the dialog's queue, or opened with a content type guessed
 * from its file name. The owner is cast according to kind, so its type must match the kind passed
 * to the constructor.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltedor.appofficer63.IFO02020102;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public final class DispatchingWebViewClient extends WebViewClient {
    /**
     * Values 0, 1 and 2 get special handling in the callbacks. Any other value falls back to the
     * default WebViewClient behaviour.
     */
    public final int kind;
    public final Object owner;

    public DispatchingWebViewClient(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
        default:
            super.onPageFinished(view, url);
            return;
        case 1:
            ((IFO02020102) owner).loadingDialog.dismiss();
            return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (kind) {
        case 0:
            // Kind 0 leaves the switch and runs the link handling below. That code returns true on
            // every path, so the WebView never loads these links itself.
            break;
        case 2:
            // Only URLs that contain the map-search prefix leave the WebView; any other URL loads
            // normally.
            if (url.contains("https://www.google.com.tw/maps/search")) {
                Uri parsed = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", parsed);
                // The owner is the popup showing the web page.
                Context context = ((PopupDialog) owner).context;
                context.startActivity(intent);
                return true;
            }

            return super.shouldOverrideUrlLoading(webView, url);
        default:
            return super.shouldOverrideUrlLoading(webView, url);
        }

        Context context;
        String raw;
        Intent intent;
        ConfirmDialog dialogRef = (ConfirmDialog) owner;
        context = dialogRef.context;
        // A link wrapped for the embedded viewer carries the real address after the prefix.
        // Removing the prefix lets the checks below test the target itself. A plain URL passes
        // through unchanged.
        raw = url.replace("https://docs.google.com/gview?embedded=true&url=", "");
        // This branch builds its intent from the original url, not from raw, and fixes the package
        // that should handle it.
        if (raw.contains("https://flora2.moenv.gov.tw")) {
            Uri parsed = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", parsed);
            intent.addFlags(268435456);
            intent.setPackage("com.android.chrome");
            context.startActivity(intent);
        } else {
            String targetUrl;
            // Download links are not opened. They are turned into a queued request whose two
            // fields come from the link's path.
            if (raw.contains("safe-control-download")) {
                targetUrl = "";
                // targetUrl stays empty below API N or when the link is blank. Otherwise the path
                // segments decide its value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !raw.trim().isEmpty()) {
                    String parts;
                    try {
                        URL urlObj = new URL(raw);
                        String filePath = urlObj.getPath();
                        List goodList;
                        if (filePath.startsWith("/")) {
                            filePath = filePath.substring(1);
                        }

                        // Non-blank path segments of the download link
                        goodList = (List)ExecutorUtils.collect(ExecutorUtils.filter(ExecutorUtils.asList(filePath.split("/")), new NonBlankPredicate()),
                                                        ExecutorUtils.listCollector());
                        int listSize = goodList.size();
                        // For a path like /a/b/c the non-blank segments are [a, b, c], which gives
                        // "b,c". A single segment such as /x on host h gives "x,h".
                        if (listSize >= 2) {
                            String folder = (String)goodList.get(listSize - 2);

                            parts = folder + "," + (String)goodList.get(listSize - 1);
                        } else if (listSize == 1) {
                            parts = (String)goodList.get(0)+ ","+urlObj.getHost();
                        } else {
                            parts = targetUrl;
                        }
                    } catch (MalformedURLException e) {
                        parts = targetUrl;
                    }

                    targetUrl = parts;
                }

                // The part before the comma becomes userId and the part after it becomes id. For
                // "b,c" that means userId b and id c.
                String[] dividedURL = targetUrl.split(",");
                String tagValue = dividedURL[1];
                String name = dividedURL[0];

                SafeControlCredentials api = new SafeControlCredentials();
                api.id = tagValue;
                api.userId = name;

                i91 queue = (i91) dialogRef.queue;

                // ResponseDispatcher 1 reads the dialog back from the MultiCallback3's target.
                MultiCallback3 container2 = new MultiCallback3(3, dialogRef);
                ResponseDispatcher dispatcherInstance = new ResponseDispatcher(1, container2);

                VolleyErrorLogger request = new VolleyErrorLogger(7, container2);
                BaseRequest req = new SafeControlDownloadRequest(api, dispatcherInstance, request);
                req.retryPolicy = new jd0(5000, 1);
                queue.a(req);
            } else {
                // Any other link is opened with an explicit MIME type so that an app matching the
                // file can be chosen.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(raw));
                intent.addFlags(268435456);
                String targetType = "*/*";
                Uri dataUri = Uri.parse(raw);
                boolean isNonBlank;

                // A blank link skips the URL parsing and keeps the wildcard type.
                if (raw.trim().length() == 0) {
                    isNonBlank = false;
                } else {
                    isNonBlank = true;
                }

                if (isNonBlank) {
                    try {
                        URL url2 = new URL(raw);
                        // guessContentTypeFromName looks only at the file name's extension, so a
                        // path ending in .pdf yields application/pdf. An unknown extension returns
                        // null, which leaves the wildcard type in place.
                        String guessedType = URLConnection.guessContentTypeFromName(url2.getFile());
                        if (guessedType != null) {
                            targetType = guessedType;
                        }
                    } catch (MalformedURLException e) {
                        // keep the generic type
                    }
                }

                intent.setDataAndType(dataUri, targetType);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no activity accepts that data and type, the link is retried as a bare
                    // view intent with no type.
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(raw));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
            }
        }

        // Reached after every kind 0 branch, which tells the WebView the link was handled.
        return true;
    }
}
