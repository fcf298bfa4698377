/*
 * A holder whose behaviour is fixed by the kind chosen at construction and by how each method
 * casts its three untyped slots: payload, extra and size. fromXml parses a gradient or selector
 * resource into a Shader or a ColorStateList. An ImageView holder loads AppCompat image attributes
 * and reapplies tint. An Object[] holder stores key/value pairs in adjacent slots and, with an
 * int[] in extra, can render a '$' path through toString. The remaining methods forward results to
 * an EditImageActivity, a RescueInfoDialog, a StringCallback or an ActionDialog. Instance methods
 * cast the slots to the types they expect, so calling one on a holder built for another kind fails
 * with a ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableHolder implements PlacesListener, Refreshable, CheckListCallback {
    /**
     * Read only by onResult (5 forwards to a StringCallback, anything else builds a rescue-info
     * URL) and by toString (7 renders a path); no other method consults it.
     */
    public final int kind;
    /**
     * Primary slot holding, depending on constructor and caller, an ImageView, Shader,
     * EditImageActivity, List, Object[] of entries or path elements, SettingStore,
     * RescueInfoDialog or StringCallback.
     */
    public Object payload;
    /**
     * Overloaded counter: the entry count for the key/value array, the last index buildPath
     * visits, the default color for a color result, the endpoint selector in onResult, a -1
     * sentinel in onSuccess2, or the state type in accept.
     */
    public int size;
    /**
     * Secondary slot holding a ColorStateList, TintInfo, int[] of path indices, ReportListener,
     * ActionDialog, object id, the AppSettingsUtil result, or whatever the four-argument
     * constructor supplies.
     */
    public Object extra;

    /**
     * Parses a gradient or a color state list from XML. The root element could be one of
     * "selector" or "gradient" tag.
     */
    public static DrawableHolder fromXml(Resources res, int resId,
                                         Resources.Theme theme) throws IOException, XmlPullParserException {
        // attrs is a live view of the parser's current element, so every attribute read below
        // refers to the tag the parser sits on at that moment.
        final XmlPullParser parser = res.getXml(resId);
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // The loop skips declarations, text and comments until the first element, and END_DOCUMENT
        // also stops it so an empty resource cannot loop forever.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        final String name = parser.getName();
        // Only the root tag name decides the result: 'gradient' yields a Shader with no color
        // list, 'selector' yields a ColorStateList with no shader, and anything else reaches the
        // final throw.
        switch (name) {
            case "gradient":
                int color = 0;
                int defaultColor = 0;

                Shader gradientShader = null;

                final String tagName = parser.getName();
                if (tagName.equals("gradient")) {
                    TypedArray a = TypedArrayUtils.obtainAttributes(res, theme, attrs,
                            R.styleable.GradientColor);

                    float startX = 0;
                    float startY = 0;
                    // An attribute is read from the TypedArray only when it is literally present
                    // in the android namespace, so absent ones keep the zero defaults declared
                    // here. The numeric indices are positions inside R.styleable.GradientColor and
                    // must match that styleable's order.
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                        startX = a.getFloat(8, 0);
                    }

                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                        startY = a.getFloat(9, 0);
                    }
                    float endX = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                        endX = a.getFloat(10, 0);
                    }
                    float endY = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                        endY = a.getFloat(11, 0);
                    }
                    float centerX = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                        centerX = a.getFloat(3, 0);
                    }
                    float centerY = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                        centerY = a.getFloat(4, 0);
                    }
                    // Without a type attribute the gradient is linear; the value is matched below
                    // against GradientDrawable's type constants.
                    int type_ = GradientDrawable.LINEAR_GRADIENT;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                        type_ = a.getInt(2, GradientDrawable.LINEAR_GRADIENT);
                    }
                    // Records whether the fallback used when there are no <item> children needs
                    // three colors (start, center, end) or two.
                    boolean hasGradientCenterColor = false;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                        color = a.getColor(0, Color.TRANSPARENT);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                        hasGradientCenterColor = true;
                    }
                    int centerColor = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                        centerColor = a.getColor(7, 0);
                    }
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                        defaultColor = a.getColor(1, Color.TRANSPARENT);
                    }
                    int tileMode = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                        tileMode = a.getInt(6, 0);
                    }
                    float gradientRadius = 0;
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                        gradientRadius = a.getFloat(5, 0);
                    }
                    // Released before the children are parsed, because the same variable is reused
                    // for each item's attributes.
                    a.recycle();

                    // Direct children of <gradient> sit exactly one level deeper. Deeper elements
                    // are skipped, and an END_TAG above that depth ends the loop.
                    final int innerDepth = parser.getDepth() + 1;
                    MultiTaskHolder holder = null;
                    {
                        // Only an initial capacity for the two lists; more than 20 items still
                        // work.
                        int maxStops = 20;

                        ArrayList<Float> offsetList = new ArrayList<Float>(maxStops);
                        ArrayList<Integer> colorList = new ArrayList<Integer>(maxStops);

                        for (; ; ) {
                            int type_1 = parser.next();

                            if (type_1 == XmlPullParser.END_DOCUMENT) break;
                            final int depth = parser.getDepth();
                            // An END_TAG shallower than the children closes the <gradient> element
                            // itself.
                            if (depth < innerDepth && type_1 == XmlPullParser.END_TAG) {
                                break;
                            }
                            // Text, end tags and grandchildren are ignored; only direct START_TAG
                            // children are examined, and children not named item are passed over
                            // silently.
                            if (type_1 != XmlPullParser.START_TAG || depth > innerDepth) continue;
                            if (parser.getName().equals("item")) {
                                a = TypedArrayUtils.obtainAttributes(res, theme, attrs,
                                        R.styleable.GradientColorItem);
                                {
                                    // In GradientColorItem, index 0 is the stop's color and index
                                    // 1 its offset. An item lacking either one aborts the whole
                                    // parse.
                                    boolean hasFlag1 = a.hasValue(0);
                                    boolean hasFlag2 = a.hasValue(1);

                                    if (!hasFlag1 || !hasFlag2) {
                                        throw new XmlPullParserException(parser.getPositionDescription()
                                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                    }
                                }

                                final int iColor = a.getColor(0, 0);
                                final float iOffset = a.getFloat(1, 0.0f);
                                a.recycle();

                                // Colors and offsets are appended together, so position i in both
                                // lists describes the same stop.
                                colorList.add(iColor);
                                offsetList.add(iOffset);
                            }
                        }

                        // Explicit <item> stops take priority; the startColor/centerColor/endColor
                        // attributes are used only when no item was found.
                        if (colorList.size() > 0) {
                            holder = new MultiTaskHolder(colorList, offsetList);
                        }
                    }
                    if (holder == null) {
                        // Example: startColor red, centerColor white, endColor blue and no items
                        // give a three-color holder. Without centerColor, only start and end are
                        // used.
                        if (hasGradientCenterColor) {
                            holder = new MultiTaskHolder(color,
                                    centerColor, defaultColor);
                        } else {
                            holder = new MultiTaskHolder(color,
                                    defaultColor);
                        }
                    }
                    // The holder's primary and secondary slots are cast to the int[] colors and
                    // float[] offsets that are passed unchanged to the shader constructors.
                    final int[] gradientColors = (int[]) holder.primary;
                    final float[] gradientOffsets = (float[]) holder.secondary;

                    // Apply gradient.
                    {
                        Shader.TileMode tileMode_ = Shader.TileMode.CLAMP;
                        // Any tileMode value other than 0, 1 or 2 keeps the CLAMP default.
                        switch (tileMode) {
                            case 0:
                                tileMode_ = Shader.TileMode.CLAMP;
                                break;
                            case 1:
                                tileMode_ = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                tileMode_ = Shader.TileMode.MIRROR;
                                break;
                        }

                        switch (type_) {
                            // A sweep gradient uses only the center point and ignores both the
                            // tile mode and the radius.
                            case GradientDrawable.SWEEP_GRADIENT:
                                gradientShader = new SweepGradient(centerX, centerY,
                                        gradientColors, gradientOffsets);
                                break;
                            case GradientDrawable.RADIAL_GRADIENT: {
                                // gradientRadius stays 0 when the attribute is absent, so a radial
                                // gradient without a positive radius is rejected here.
                                if (gradientRadius <= 0) {
                                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' " +
                                            "attribute with radial type");
                                }

                                gradientShader = new RadialGradient(centerX, centerY,
                                        gradientRadius, gradientColors, gradientOffsets, tileMode_);
                                break;
                            }
                            // Linear is also the fallback for any unrecognized type value.
                            default:
                                gradientShader = new LinearGradient(startX, startY, endX, endY,
                                        gradientColors, gradientOffsets, tileMode_);
                                break;
                        }
                    }
                } else {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": invalid gradient color tag " + tagName);
                }

                // A gradient result has no color list and a default color of 0, so isStateful
                // returns false for it.
                return new DrawableHolder(gradientShader, null, 0);
            case "selector":
                // androidx inflates the selector from the parser, which is still on the root tag,
                // and the list's default color is cached in size.
                ColorStateList list = ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme);
                return new DrawableHolder(null, list, list.getDefaultColor());
        }

        // Reached for any root tag other than gradient or selector.
        throw new XmlPullParserException(parser.getPositionDescription() +
                ": unsupported complex color tag " + name);
    }

    @Override
    public void onError(String message) {
        {
            // A null message throws before any toast is shown. Otherwise the message appears as a
            // short toast on the activity in payload and is then passed to the ReportListener in
            // extra.
            if (message == null) throw new NullPointerException();
            Context context = null;
            context = ((EditImageActivity) this.payload);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            ((ReportListener) this.extra).onError(message);
        }
    }

    public void applyTint() {
        // payload is the ImageView. Nothing happens when the view has no drawable.
        ImageView view = (ImageView) this.payload;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            bi0.a(drawable);
        }
        if (drawable != null) {
            // Tint is reapplied only when extra holds a TintInfo. The view's current drawable
            // state is passed so that state-dependent tint colors resolve for that state.
            TintInfo tintList = (TintInfo) this.extra;
            if (tintList != null) {
                l8.e(drawable, tintList, view.getDrawableState());
            }
        }
    }

    public final lc2 build(boolean impureAllowed) {
        // When impureAllowed is true and extra holds an md1, whatever its a() returns is thrown.
        // The same check runs again after lc2.a, which is handed this holder, returns.
        if (impureAllowed) {
            md1 t = (md1) this.extra;
            if (t != null) {
                throw t.a();
            }
        }
        // size is the entry count, and payload is the key/value array filled by putEntry and
        // putAll.
        lc2 result = lc2.a(this.size, (Object[]) this.payload, this);
        if (impureAllowed) {
            md1 t = (md1) this.extra;
            if (t != null) {
                throw t.a();
            }
        }
        return result;
    }

    @Override
    public void onResult(String status) {
        // Kind 5 passes the status straight to the StringCallback in payload. Every other kind
        // treats payload as a RescueInfoDialog and the status as the token in the URL.
        switch (this.kind) {
            case 5:
                ((StringCallback) this.payload).onResult(status);
                break;
            default://dialog (RescueInfoDialog)
                RescueInfoDialog dr = (RescueInfoDialog) this.payload;
                // A null status throws a NullPointerException here, before any URL is built.
                status.getClass();
                String word = "";
                // size selects the info endpoint name; a value outside 0..5 leaves word as an
                // empty string.
                switch (this.size) {
                    case 0:
                        word = "infoWater";
                        break;
                    case 1:
                        word = "infoSpecialArea";
                        break;
                    case 2:
                        word = "infoChemical";
                        break;
                    case 3:
                        word = "infoLandmark";
                        break;
                    case 4:
                        word = "infoDanplace";
                        break;
                    case 5:
                        word = "infoDanplaceObject";
                        break;
                }
                // Combines the context-selected base URL, the endpoint word, the object id from
                // extra, the dialog's account and the status token into one URL string.
                String url = StringConcat.concat5(JsonTokens.builderOf5(ApiPaths.selectUrl(dr.getContext()),
                        "/taipei_build/", word, "?objectId=", (String) this.extra), "&account=",
                        dr.account, "&token=", status);
                Dialog dialog = new ConfirmDialog(dr.getContext(), url, dr.callback);
                // The transparent window background leaves the dialog's own layout to define its
                // visible shape.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                break;
        }
    }

    public final String buildPath() {
        // Renders a path that starts with '$' from the first size + 1 elements of the Object[] in
        // payload, reading the matching index for each element from the int[] in extra.
        StringBuilder out = new StringBuilder("$");
        int patchIt = 0;
        int entInd;
        for (int i = 0; i < (this.size + 1); i++) {
            Object t = ((Object[]) this.payload)[i];
            // An el2 whose e() equals gt2.l appends its index in brackets, so 3 gives '[3]', and
            // nothing when the index is -1. Any other el2 appends '.' plus e.g(index) when the
            // index is non-negative.
            if (t instanceof el2) {
                el2 e = (el2) t;
                if (Intrinsics.areEqual(e.e(), gt2.l)) {
                    patchIt = ((int[]) this.extra)[i];
                    if (patchIt != -1) {
                        out.append("[");
                        out.append(((int[]) this.extra)[i]);
                        out.append("]");
                    }
                } else {
                    entInd = ((int[]) this.extra)[i];
                    if (entInd >= 0) {
                        out.append(".");
                        out.append(e.g(entInd));
                    }
                }
            } else {
                // Any other element except y51.r is quoted. Example: an el2 equal to gt2.l with
                // index 2, followed by "key", with size 1, gives "$[2]['key']".
                if (t != y51.r) {
                    out.append("['");
                    out.append(t);
                    out.append("']");
                }
            }
        }
        return out.toString();
    }

    public boolean isStateful() {
        // True only for a color-state-list result: no shader, a non-null ColorStateList in extra,
        // and that list reporting itself stateful.
        return ((Shader) payload) == null && (((ColorStateList) this.extra) != null) && (((ColorStateList) this.extra)).isStateful();
    }

    @Override
    public void accept(int tagReq) {
        // payload is the EditImageActivity, size the state type and extra the ReportListener. The
        // RunnableAdapter built with code 17 is handed on to the upload listener.
        EditImageActivity dr = ((EditImageActivity) this.payload);
        int stateType = this.size;
        ReportListener serializable = (ReportListener) this.extra;
        RunnableAdapter t = new RunnableAdapter(dr, serializable, 17);

        DataHolder2 data = new DataHolder2();
        // The default label is replaced only when the state type is 1. The DataHolder2 object
        // itself is passed on, so the listener sees the label chosen here.
        data.value = "APP-部署圖";
        if (stateType == 1) {
            data.value = "APP-部署圖底圖";
        }
        COM02010101 app = dr.appContext;
        // The upload listener is started through the application's fetchLocation with the
        // activity's loader; tagReq and the state type are passed to it unchanged.
        app.fetchLocation(dr.loader, new EditImageUploadListener(tagReq, dr, data, stateType, t));
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView giv = ((ImageView) this.payload);
        // Reads AppCompatImageView attributes for the ImageView in payload. In this styleable,
        // index 1 is read as the drawable resource, 2 as the tint list and 3 as the tint mode.
        TintTypedArray tS = TintTypedArray.obtainStyledAttributes(giv.getContext(), attrs, R.styleable.AppCompatImageView, defStyleAttr, 0);
        TypedArray a = tS.getWrappedTypeArray();
        // Records the attribute data for the view inspector; rendering is not affected.
        ViewCompat.saveAttributeDataForStyleable(giv, giv.getContext(), R.styleable.AppCompatImageView, attrs, tS.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable drawable = giv.getDrawable();
            // A drawable already set on the view takes precedence. The resource is loaded only
            // when the view has none and the id differs from the -1 default.
            if (drawable == null) {
                int drawableId = a.getResourceId(1, -1);
                if (drawableId != -1) {
                    drawable = AppCompatResources.getDrawable(giv.getContext(), drawableId);
                    if (drawable != null) {
                        giv.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                bi0.a(drawable);
            }
            if (a.hasValue(2)) {
                // Tint list and mode are applied only when their attributes are present, so
                // otherwise any tint already on the view is kept.
                ImageViewCompat.setImageTintList(giv, tS.getColorStateList(2));
            }
            if (a.hasValue(3)) {
                // An unrecognized mode value makes parseTintMode return the null default.
                ImageViewCompat.setImageTintMode(giv,
                        DrawableUtils.parseTintMode(a.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the styled attributes even if loading the drawable
            // throws.
            tS.recycle();
        }
    }

    public void notifyListeners() {
        ((ActionDialog) this.extra).processFrom(this.size + 1, ((List) this.payload));
    }

    @Override
    public void onSuccess2() {
        // A size of -1 suppresses the callback; any other value delivers the string in extra.
        if (this.size != -1) {
            ((StringCallback) this.payload).onResult((String) this.extra);
        }
    }

    public void putEntry(Object key, Object value) {
        // Each entry takes two array slots, so n entries need 2n slots. The new length comes from
        // fd1.b, given the current and the required lengths.
        int requiredCapacity = (this.size + 1) * 2;
        Object[] entries = (Object[]) this.payload;
        if (requiredCapacity > entries.length) {
            this.payload = Arrays.copyOf(entries,
                    fd1.b(entries.length, requiredCapacity));
        }
        // A null key or a null value is rejected with a NullPointerException whose message shows
        // the other half of the entry, and nothing is stored.
        if (key == null) {
            String valueString = String.valueOf(value);
            throw new NullPointerException(valueString.length() != 0 ?
                    "null key in entry: null=".concat(valueString) : new String("null key in entry: null="));
        } else if (value == null) {
            String keyString = String.valueOf(key);
            throw new NullPointerException(keyString.length() != 0 ?
                    "null value in entry: ".concat(keyString).concat("=null") : new String("null value in entry: ".concat(keyString).concat("=null")));
        }
        Object[] objs = (Object[]) this.payload;
        int index = this.size;
        // The key goes to slot 2*size and the value to the next slot; with size 2, the pair lands
        // in slots 4 and 5 and size becomes 3. Duplicate keys are not checked.
        objs[(index * 2)] = key;
        objs[(index * 2) + 1] = value;
        this.size = index + 1;
    }

    public void putAll(lc2 inputMap) {
        Set<Map.Entry<Object, Object>> es = (Set<Map.Entry<Object, Object>>) inputMap.entrySet();
        // Capacity is reserved up front from the entry set's r field plus the existing entries, at
        // two slots each.
        int requiredCapacity = (((ic2) es).r + this.size) * 2;

        Object[] objs = (Object[]) this.payload;
        if (requiredCapacity > objs.length) {
            this.payload = Arrays.copyOf(objs, fd1.b(objs.length, requiredCapacity));
        }
        // Each entry is copied through putEntry, so a null key or value stops the copy partway,
        // with the earlier entries already stored.
        h33 iterator = ((ic2) es).g_2();
        while (true) {
            id1 entries = (id1) iterator;
            if (!entries.hasNext()) {
                return;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            putEntry((Object) entry.getKey(), (Object) entry.getValue());
        }
    }

    @Override
    public String toString() {
        // Only kind 7 renders the path; every other kind uses Object's default string.
        switch (this.kind) {
            case 7:
                return buildPath();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 7 path renderer. payload and extra start out null and must be set before toString is
     * called.
     */
    public DrawableHolder() {
        this.kind = 7;
    }

    /**
     * Kind 0 wraps an ImageView for loadAttributes and applyTint.
     */
    public DrawableHolder(ImageView giv) {
        this.kind = 0;
        this.size = 0;
        this.payload = giv;
    }

    /**
     * Kind 1 result of fromXml: either the shader or the color list is set, and size holds the
     * list's default color.
     */
    public DrawableHolder(Shader gradientShader, ColorStateList csl, int defaultColor) {
        this.kind = 1;
        this.payload = gradientShader;
        this.extra = csl;
        this.size = defaultColor;
    }

    /**
     * Kind 2 pairs an ActionDialog with its check group for notifyListeners.
     */
    public DrawableHolder(ActionDialog actionDialog, List checkGroup, int defaultAction) {
        this.kind = 2;
        this.extra = actionDialog;
        this.payload = checkGroup;
        this.size = defaultAction;
    }

    /**
     * Kind 6 entry store with room for reservedSlots key/value pairs; for example, 3 gives a
     * 6-slot array holding no entries.
     */
    public DrawableHolder(int reservedSlots) {
        this.kind = 6;
        this.payload = new Object[2 * reservedSlots];
        this.size = 0;
    }

    /**
     * Kind 4 keeps the SettingStore in payload and, in extra, what AppSettingsUtil.create returns
     * for 150 and a callback adapter bound to this holder.
     */
    public DrawableHolder(SettingStore settingStore) {
        this.kind = 4;
        this.extra = AppSettingsUtil.create(150, new CallbackAdapter2(16, this));
        this.payload = settingStore;
    }

    /**
     * Kind 8 drives the rescue-info branch of onResult: status selects the endpoint, and objId
     * becomes the objectId query value.
     */
    public DrawableHolder(int status, RescueInfoDialog rescueInfoDialog, String objId) {
        this.kind = 8;
        this.size = status;
        this.payload = rescueInfoDialog;
        this.extra = objId;
    }

    /**
     * General form for kinds no other constructor sets, such as 5 for StringCallback forwarding.
     * Note the order: size comes first, then kind.
     */
    public DrawableHolder(final int size, final int kind, final Object newPayload, final Object newExtra) {
        this.kind = kind;
        this.payload = newPayload;
        this.size = size;
        this.extra = newExtra;
    }
}
