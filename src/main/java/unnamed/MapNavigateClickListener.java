/*
 * A click handler whose mode picks one of three actions for a case item. Mode 0 shows a
 * three-choice dialog about the case's place. Mode 1 shows an assignment dialog for the case. Any
 * other mode, including the 2 set by the two-argument constructor, opens a page for the case's
 * location code. Each branch reads the owner fragment's fields when the click happens, so those
 * fields must already be set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class MapNavigateClickListener implements View.OnClickListener {
    public final int mode;
    public final CaseItem data;
    public final CaseDetailFragment owner;

    /**
     * This form fixes mode 2, which onClick handles in its default branch.
     */
    public MapNavigateClickListener(CaseItem data, CaseDetailFragment owner) {
        this.mode = 2;
        this.data = data;
        this.owner = owner;
    }

    /**
     * 0 and 1 select the dialog branches; any other value behaves like the two-argument
     * constructor.
     */
    public MapNavigateClickListener(CaseDetailFragment owner, CaseItem data, int i) {
        this.mode = i;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CaseDetailFragment owner = this.owner;
                CaseItem data = this.data;
                Object obj = owner.viewContext;
                // A null viewContext ends in Checks2.throwUninitialized, and the throw null after
                // it means this branch never returns normally.
                if (obj == null) {
                    Checks2.throwUninitialized("contextitem");
                    throw null;
                } else {
                    String message = JsonUtils.concat("將前往\"", data.placeName, "\" 地圖詳細頁");
                    // Each choice gets its own ActionDispatcher2 on the owner, told apart by the
                    // codes 12, 13 and 14.
                    ActionDispatcher2 dispatcher2 = new ActionDispatcher2(owner, 12);
                    ActionDispatcher2 dispatcher1 = new ActionDispatcher2(owner, 13);
                    ActionDispatcher2 dispatcher0 = new ActionDispatcher2(owner, 14);
                    Dialog choiceDialog = new ChoiceDialog(
                            (Context) obj, "前往", message, 
                            "Google\nMap\n導航", "確定", "以地址導航", dispatcher2, dispatcher1, dispatcher0
                    );
                    Window window = choiceDialog.getWindow();
                    // A ColorDrawable with color 0 makes the window background fully transparent,
                    // so only the dialog's own layout shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    choiceDialog.show();
                    return;
                }
            case 1:
                CaseDetailFragment owner2 = this.owner;
                CaseItem data2 = this.data;
                TextView textView = owner2.caseLeaderView;
                // The case-leader view must already be bound; otherwise the same uninitialized
                // error is raised.
                if (textView != null) {
                    textView.getText().toString();
                    // The dialog receives the owner's permission host, the shared session, the
                    // case id and the repository, plus a dispatcher with code 11.
                    Dialog assignDialog = new AssignDialog(
                            owner2.permissionHost, IFO02010101new.session,
                            data2.caseId, owner2.repository,
                            new ActionDispatcher2(owner2, 11)
                    );
                    Window window2 = assignDialog.getWindow();
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    assignDialog.show();
                    return;
                } else {
                    Checks2.throwUninitialized("tvCaseleadertamp");
                    throw null;
                }
            default:
                CaseDetailFragment owner3 = this.owner;
                CaseItem data3 = this.data;
                String str = data3.locationCode;
                // An empty code or the literal "0" does nothing. java.util.Base64 exists only from
                // API 26, so only there is the code encoded as URL-safe Base64 of its UTF-8 bytes
                // without padding; for example "ab" becomes "YWI".
                if (str.length() > 0 && !data3.locationCode.equals("0")) {
                    String base64 = "";
                    if (Build.VERSION.SDK_INT >= 26) {
                        String str2 = data3.locationCode;
                        base64 = Base64.getUrlEncoder().withoutPadding().encodeToString(str2.getBytes(StandardCharsets.UTF_8));
                    }
                    Object obj2 = owner3.viewContext;
                    if (obj2 == null) {
                        Checks2.throwUninitialized("contextitem");
                        throw null;
                    } else {
                        String str3 = owner3.statusText;
                        COM02010101 patchsend = owner3.repository;
                        String param = patchsend.getParam(29);
                        // Passes 1, the session, the encoded code, the owner's status text and
                        // repository parameter 29.
                        Checks2.openPage(1, IFO02010101new.session, (Context) obj2, base64, str3, param);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
