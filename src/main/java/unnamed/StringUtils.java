/*
 * Static helpers that mostly turn XML reply strings into lists of record objects, plus AES string
 * encryption, generic reflection type resolution, CheckableImageButton tinting and click setup,
 * collection-to-array copying and saved-state handle wiring for view models. Each XML parser
 * builds a fresh DOM from the string's UTF-8 bytes and walks the root's children, picking values
 * by element name or by child position. Positional reads assume the reply has no whitespace text
 * between elements, because the default parser keeps such text as nodes. The type helpers chain:
 * resolveTypeArgument calls resolveSupertype and then resolveType. The only mutable static state
 * is lazily filled reflection caches on Location.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.work.impl.model.WorkSpec;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class StringUtils {

    /**
     * Cache for the reflective handle on Location's private mFieldsMask field. It is null until
     * getFieldsMaskField first succeeds, and every later call reuses it.
     */
    public static Field fieldsMaskField;
    /**
     * Cached value of Location's hidden HAS_SPEED_ACCURACY_MASK constant. It is boxed so that null
     * can mean not read yet; getSpeedAccuracyMask fills it on first use.
     */
    public static Integer speedAccuracyMask;
    /**
     * Cached HAS_BEARING_ACCURACY_MASK value, null until getBearingAccuracyMask reads it once.
     */
    public static Integer bearingAccuracyMask;
    /**
     * Cached HAS_VERTICAL_ACCURACY_MASK value, null until getVerticalAccuracyMask reads it once.
     */
    public static Integer verticalAccuracyMask;
    /**
     * Shared zero-length result that toObjectArray returns for an empty collection, so empty calls
     * allocate nothing. Every such caller gets this same instance.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Lower-bound list for wildcards that resolveType rebuilds from an upper bound alone, so the
     * rebuilt wildcard has no lower bound.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];
    /**
     * These three keys are what createSavedStateHandle looks up in CreationExtras2.extras to find
     * the registry owner, the store owner and the default arguments. The lookups use these objects
     * as map keys, so a caller must store its values under them.
     */
    public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY = new ExtrasKey(14);
    public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY = new ExtrasKey(16);
    public static final ExtrasKey DEFAULT_ARGS_KEY = new ExtrasKey(15);

    /**
     * Returns the text of the Message element directly under the root. A null response fails with
     * NullPointerException on getBytes, and malformed XML throws SAXException out of the method,
     * since nothing is caught here.
     */
    public static String parseMessage(String response) throws IOException, ParserConfigurationException, SAXException {
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        // Stays empty when the root has no Message child, so an empty result cannot be told apart
        // from an empty Message element.
        String content = "";
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            // Only direct children of the root are checked, so a Message nested deeper is not
            // found. With several Message children the last one wins: Message a followed by
            // Message b returns b.
            for (int i = 0; i < childNodes.getLength(); ++i) {
                Node e = childNodes.item(i);
                if (e.getNodeName().equals("Message")) {
                    content = e.getTextContent();
                }
            }
        }
        return content;
    }

    /**
     * Each optional group takes text up to and including one marker character: city 市, district 區,
     * 里, 鄰, street ending in 街 or 路, lane 巷, alley 弄, number 號 and floor 樓. Every group is
     * optional, so find() always succeeds at the start of the string, and missing parts come back
     * as empty strings, never null. Example: 甲路5巷3弄12之1號4樓 gives [甲路, 5巷, 3弄, 12-1號, 12之1號].
     */
    public static String[] splitAddress(String address) {
        // The pattern is compiled on every call, and extractAddressTail uses an identical one. A
        // change to the groups has to be made in both places, or the indexes 5 to 9 stop matching.
        Pattern pattern = Pattern.compile("([^市]+市)?([^區]+區)?([^里]+里)?([^鄰]+鄰)?([^街路]+[街路])?([^巷]+巷)?([^弄]+弄)?([^號]+號)?([^樓]+樓)?");
        Matcher matcher = pattern.matcher(address);
        // The five slots are street, lane, alley, the number with 之 written as -, and the number
        // with - written as 之. Keeping both forms lets matchesAddress accept an address that
        // writes the number either way.
        String[] addressStringArray = new String[5];
        if (matcher.find()) {
            String temp = matcher.group(5) == null ? "" : matcher.group(5);
            addressStringArray[0] = temp;

            temp = matcher.group(6) == null ? "" : matcher.group(6);
            addressStringArray[1] = temp;

            temp = matcher.group(7) == null ? "" : matcher.group(7);
            addressStringArray[2] = temp;

            // house number with "之" written as "-"
            temp = matcher.group(8) == null ? "" : matcher.group(8);
            temp = temp.replace("之", "-");
            addressStringArray[3] = temp;

            // house number with "-" written as "之"
            temp = matcher.group(8) == null ? "" : matcher.group(8);
            String origin = temp.replace("-", "之");
            addressStringArray[4] = origin;
        }
        return addressStringArray;
    }

    /**
     * Runs the same pattern and returns only group 9, the text ending in 樓, in a one-element
     * array. For 甲路5巷3弄12之1號4樓 that is 4樓, and the slot is empty when the address has no 樓 part.
     */
    public static String[] extractAddressTail(String address) {
        Pattern pattern = Pattern.compile("([^市]+市)?([^區]+區)?([^里]+里)?([^鄰]+鄰)?([^街路]+[街路])?([^巷]+巷)?([^弄]+弄)?([^號]+號)?([^樓]+樓)?");
        Matcher matcher = pattern.matcher(address);
        String[] addressStringArray = new String[1];
        if (matcher.find()) {
            String temp = matcher.group(9) == null ? "" : matcher.group(9);
            addressStringArray[0] = temp;
        }
        return addressStringArray;
    }

    /**
     * Reads an equipment reply. Under each root child, emplcarcount rows become Equipment objects
     * and carattendlist rows become CarCheckin objects. When a carattendlist element is present,
     * the CarCheckin list ends up in the content field of the returned Equipment. Fields are
     * matched by child name, so their order only matters where one value appends to another. Any
     * failure, checked or not, leaves through rethrow, so the caller sees the original exception
     * without a throws clause.
     */
    public static Equipment parseEquipment(String response) {
        try {
            Equipment equipmentResult = new Equipment();
            new ArrayList<>();
            Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
            if (docElement != null) {
                NodeList childNodes = docElement.getChildNodes();
                ArrayList<Equipment> equipments = new ArrayList<>();
                ArrayList<CarCheckin> carCheckins = new ArrayList<>();
                for (int i = 0; i < childNodes.getLength(); ++i) {
                    NodeList dataNodes = childNodes.item(i).getChildNodes();
                    for (int j = 0; j < dataNodes.getLength(); ++j) {
                        Node element = dataNodes.item(j);

                        if (element.getNodeName().equals("cs_no")) {
                            String cs_no = element.getTextContent();
                        } else if (element.getNodeName().equals("supt_memo")) {
                            String supt_memo = element.getTextContent();
                        } else if (element.getNodeName().equals("emplcarcount")) {
                            NodeList emplNodes = element.getChildNodes();
                            for (int k = 0; k < emplNodes.getLength(); ++k) {
                                Node empl = emplNodes.item(k);
                                if (empl.getNodeName().equals("data")) {
                                    NodeList items = empl.getChildNodes();
                                    Equipment equipment = new Equipment();
                                    for (int n = 0; n < items.getLength(); ++n) {
                                        Node item = items.item(n);
                                        if (item.getNodeName().equals("deptno")) {
                                            String deptno = item.getTextContent();
                                        } else if (item.getNodeName().equals("deptname")) {
                                            equipment.content = item.getTextContent();
                                        } else if (item.getNodeName().equals("car")) {
                                            String car = item.getTextContent();
                                        } else if (item.getNodeName().equals("empl")) {
                                            String empl2 = item.getTextContent();
                                        } else if (item.getNodeName().equals("count")) {
                                            String count = item.getTextContent();
                                        } else if (item.getNodeName().equals("is_location")
                                                && item.getTextContent().equals("1")) {
                                            // The is_location suffix is appended to whatever
                                            // content already holds. It only lands on the
                                            // department name if deptname came earlier among the
                                            // row's children, because a later deptname overwrites
                                            // content.
                                            equipment.content = (String) equipment.content + "(轄)";
                                        }
                                    }
                                    equipments.add(equipment);
                                }
                            }
                        } else if (element.getNodeName().equals("carattendlist")) {
                            NodeList carNodes = element.getChildNodes();
                            for (int k = 0; k < carNodes.getLength(); ++k) {
                                Node car = carNodes.item(k);
                                if (car.getNodeName().equals("data")) {
                                    NodeList items = car.getChildNodes();
                                    CarCheckin carCheckin = new CarCheckin();
                                    for (int l = 0; l < items.getLength(); ++l) {
                                        Node item = items.item(l);
                                        if (item.getNodeName().equals("car_kind")) {
                                            carCheckin.carKind = item.getTextContent();
                                        } else if (item.getNodeName().equals("cs_lad")) {
                                            carCheckin.caseAddress = item.getTextContent();
                                        } else if (item.getNodeName().equals("call_no")) {
                                            carCheckin.callNo = item.getTextContent();
                                            String callno = item.getTextContent();
                                        } else if (item.getNodeName().equals("carstatus")) {
                                            carCheckin.carStatus = item.getTextContent();
                                        } else if (item.getNodeName().equals("is_location")) {
                                            String is_location = item.getTextContent();
                                            if (is_location.equals("1")) {
                                                // Appends (轄) on a new line to the call number, so
                                                // call_no must precede is_location in the row. In
                                                // the other order the text starts with null, and the
                                                // later call_no then replaces it entirely.
                                                carCheckin.callNo = carCheckin.callNo + "\n(轄)";
                                            }
                                        } else if (item.getNodeName().equals("back_status")) {
                                            String back = item.getTextContent();
                                            String cars;
                                            // back_status codes 0 to 7 map to fixed labels, and
                                            // any other value maps to an empty string that adds
                                            // nothing. A label is joined to carStatus with a
                                            // comma, so carstatus has to come earlier in the row:
                                            // carstatus X with back_status 2 gives X,清消.
                                            switch (back) {
                                                case "0":
                                                    cars = "可派遣";
                                                    break;
                                                case "1":
                                                    cars = "返回現場";
                                                    break;
                                                case "2":
                                                    cars = "清消";
                                                    break;
                                                case "3":
                                                    cars = "耗材待補";
                                                    break;
                                                case "4":
                                                    cars = "加油";
                                                    break;
                                                case "5":
                                                    cars = "人員交接";
                                                    break;
                                                case "6":
                                                    cars = "其他";
                                                    break;
                                                case "7":
                                                    cars = "塞車";
                                                    break;
                                                default:
                                                    cars = "";
                                                    break;
                                            }
                                            if (cars != "") {
                                                carCheckin.carStatus = carCheckin.carStatus + "," + cars;
                                            }

                                        } else if (item.getNodeName().equals("la")) {
                                            carCheckin.latitude = item.getTextContent();
                                        } else if (item.getNodeName().equals("lo")) {
                                            carCheckin.longitude = item.getTextContent();
                                        } else if (item.getNodeName().equals("distance")) {
                                            carCheckin.distance = item.getTextContent();
                                        } else if (item.getNodeName().equals("memo")) {
                                            // memo and dispmemo each add a new line under the
                                            // status only when non-empty. For example, X,清消
                                            // followed by memo m becomes X,清消\nm, and an empty
                                            // memo leaves the status untouched.
                                            if (item.getTextContent().length() > 0) {
                                                carCheckin.carStatus = carCheckin.carStatus + "\n" + item.getTextContent();
                                            }
                                        } else if (item.getNodeName().equals("dispmemo")) {
                                            if (item.getTextContent().length() > 0) {
                                                carCheckin.carStatus = carCheckin.carStatus + "\n" + item.getTextContent();
                                            }
                                        } else if (item.getNodeName().equals("man_num")) {
                                            // The crew size gets the 人 unit appended as text:
                                            // man_num 3 becomes 3人, and an empty value becomes 人
                                            // alone.
                                            carCheckin.manCount = item.getTextContent() + "人";
                                        } else if (item.getNodeName().equals("deptno")) {
                                            carCheckin.deptNo = item.getTextContent();
                                        } else if (item.getNodeName().equals("car_no")) {
                                            String car_no = item.getTextContent();
                                        }
                                    }
                                    carCheckins.add(carCheckin);
                                }
                            }
                            // content is reassigned for each carattendlist element. carCheckins is
                            // created once before the loops, so the final list holds check-ins
                            // from every carattendlist in the reply.
                            equipmentResult.content = carCheckins;
                        }
                    }
                }
            }
            return equipmentResult;
        } catch (Throwable e) {
            // The original Throwable is rethrown unchanged, including IOException, SAXException
            // and ParserConfigurationException, without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Reads rows three levels below the root: root child, then data element, then row, then
     * columns. Each row's first seven columns are copied into a String[7], and any further columns
     * are ignored. Root children without element children contribute nothing.
     */
    public static ArrayList<String[]> parseStringRows(String response) throws IOException, ParserConfigurationException, SAXException {
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        ArrayList<String[]> rows = new ArrayList<>();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    NodeList rowNodes = dataNodes.item(j).getChildNodes();
                    if (rowNodes.getLength() != 0) {
                        for (int k = 0; k < rowNodes.getLength(); ++k) {
                            NodeList columns = rowNodes.item(k).getChildNodes();
                            String[] row = new String[7];
                            for (int l = 0; l < columns.getLength(); ++l) {
                                Node column = columns.item(l);
                                // Columns are placed in a shuffled order: column 0 goes to index
                                // 3, 1 to 5, 2 to 4, 3 to 6, 4 to 0, 5 to 1 and 6 to 2. Slots for
                                // missing columns stay null.
                                switch (l) {
                                    case 0:
                                        row[3] = column.getTextContent();
                                        break;
                                    case 1:
                                        row[5] = column.getTextContent();
                                        break;
                                    case 2:
                                        row[4] = column.getTextContent();
                                        break;
                                    case 3:
                                        row[6] = column.getTextContent();
                                        break;
                                    case 4:
                                        row[0] = column.getTextContent();
                                        break;
                                    case 5:
                                        row[1] = column.getTextContent();
                                        break;
                                    case 6:
                                        row[2] = column.getTextContent();
                                        break;
                                    default:
                                        break;
                                }
                                // the row is added once per column read
                                rows.add(row);
                            }
                        }
                    }
                }
            }
        }
        return rows;
    }

    /**
     * Builds one PlotGroup per root child and one PlotItem per element under it. Fields are picked
     * by position: 0 is code, 1 name, 4 type and 7 value. Positions 3, 5 and 6 are folded into the
     * description, while position 2 and anything past 7 are dropped.
     */
    public static ArrayList<PlotGroup> parsePlotGroups(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<PlotGroup> plotGroupArray = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            ArrayList<PlotItem> PlotItemArray = new ArrayList<>();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                PlotGroup group = new PlotGroup();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    NodeList nodes = dataNodes.item(j).getChildNodes();
                    PlotItem plotItem = new PlotItem();

                    for (int k = 0; k < nodes.getLength(); ++k) {
                        Node node = nodes.item(k);
                        switch (k) {
                            case 0:
                                plotItem.code = node.getTextContent();
                                break;
                            case 1:
                                plotItem.name = node.getTextContent();
                                break;
                            // Contact, address and remarks are appended in child order with their
                            // labels. With contact A, address B and remarks C the description
                            // reads 聯絡人：A\n地址：B\n備註：C. The null checks let whichever of the three
                            // comes first start the text without a leading null.
                            case 3:
                                String contact = "";
                                if (plotItem.description != null) {
                                    contact = plotItem.description;
                                }
                                plotItem.description = contact + "聯絡人：" + node.getTextContent() + "\n";
                                break;
                            case 4:
                                plotItem.type = node.getTextContent();
                                break;
                            case 5:
                                String address = "";
                                if (plotItem.description != null) {
                                    address = plotItem.description;
                                }
                                plotItem.description = address + "地址：" + node.getTextContent() + "\n";
                                break;
                            case 6:
                                String remarks = "";
                                if (plotItem.description != null) {
                                    remarks = plotItem.description;
                                }
                                plotItem.description = remarks + "備註：" + node.getTextContent();
                                break;
                            case 7:
                                plotItem.value = node.getTextContent();
                                break;
                            default:
                                break;

                        }
                    }
                    PlotItemArray.add(plotItem);
                }
                group.items = PlotItemArray;
                plotGroupArray.add(group);
            }
        }
        return plotGroupArray;
    }

    /**
     * Creates one RecordGroup per element two levels below the root and one RecordItem per row
     * beneath it. Columns 0 and 2 to 9 fill column0 and column2 to column9, column 1 is read but
     * not kept, and extra columns are ignored.
     */
    public static ArrayList<RecordGroup> parseRecordGroups(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<RecordGroup> recordGroups = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            ArrayList<RecordItem> recordItems = new ArrayList<>();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    NodeList rows = dataNodes.item(j).getChildNodes();
                    RecordGroup group = new RecordGroup();
                    for (int k = 0; k < rows.getLength(); ++k) {
                        NodeList columns = rows.item(k).getChildNodes();
                        RecordItem recordItem = new RecordItem();
                        new ArrayList<>();
                        for (int l = 0; l < columns.getLength(); ++l) {
                            Node column = columns.item(l);
                            switch (l) {
                                case 0:
                                    recordItem.column0 = column.getTextContent();
                                    break;
                                case 1:
                                    column.getTextContent();
                                    break;
                                case 2:
                                    recordItem.column2 = column.getTextContent();
                                    break;
                                case 3:
                                    recordItem.column3 = column.getTextContent();
                                    break;
                                case 4:
                                    recordItem.column4 = column.getTextContent();
                                    break;
                                case 5:
                                    recordItem.column5 = column.getTextContent();
                                    break;
                                case 6:
                                    recordItem.column6 = column.getTextContent();
                                    break;
                                case 7:
                                    recordItem.column7 = column.getTextContent();
                                    break;
                                case 8:
                                    recordItem.column8 = column.getTextContent();
                                    break;
                                case 9:
                                    recordItem.column9 = column.getTextContent();
                                    break;
                                default:
                                    break;
                            }
                        }
                        recordItems.add(recordItem);
                    }
                    group.items = recordItems;
                    recordGroups.add(group);
                }
            }
        }
        return recordGroups;
    }

    /**
     * Keeps only the carList rows that belong to one unit. Positions 1 to 5 of each row fill
     * column1 to column5 and position 0 is skipped. A row passes when column3 or column1 equals
     * deptCode. A row with fewer than four children leaves column3 null, and the equals call then
     * throws NullPointerException. deptCode must not be null.
     */
    public static ArrayList<CarItem> parseCarListForDept(String response, String deptCode) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CarItem> cars = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    Node element = dataNodes.item(j);
                    NodeList carNodes = element.getChildNodes();
                    if (element.getNodeName().equals("carList")) {
                        for (int k = 0; k < carNodes.getLength(); ++k) {
                            NodeList columns = carNodes.item(k).getChildNodes();
                            CarItem carItem = new CarItem();
                            for (int l = 0; l < columns.getLength(); ++l) {
                                Node column = columns.item(l);
                                switch (l) {
                                    case 0:
                                        column.getTextContent();
                                        break;
                                    case 1:
                                        carItem.column1 = column.getTextContent();
                                        break;
                                    case 2:
                                        carItem.column2 = column.getTextContent();
                                        break;
                                    case 3:
                                        carItem.column3 = column.getTextContent();
                                        break;
                                    case 4:
                                        carItem.column4 = column.getTextContent();
                                        break;
                                    case 5:
                                        carItem.column5 = column.getTextContent();
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Any code containing 63000 is widened to 630000 before comparing, so
                            // 630001 and 63000 both become 630000. The new value is kept for the
                            // following rows and passes this test again unchanged.
                            if (deptCode.contains("63000")) {
                                deptCode = "630000";
                            }
                            if (carItem.column3.equals(deptCode) || carItem.column1.equals(deptCode)) {
                                cars.add(carItem);
                            }
                        }
                    }
                }
            }
        }
        return cars;
    }

    /**
     * Walks the same structure as parseCarListForDept but keeps every carList row without
     * filtering. Parse failures go through rethrow instead of a throws clause.
     */
    public static ArrayList<CarItem> parseCarList(String response) {
        try {
            ArrayList<CarItem> cars = new ArrayList<>();
            Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
            if (docElement != null) {
                NodeList childNodes = docElement.getChildNodes();
                for (int i = 0; i < childNodes.getLength(); ++i) {
                    NodeList dataNodes = childNodes.item(i).getChildNodes();
                    for (int j = 0; j < dataNodes.getLength(); ++j) {
                        Node element = dataNodes.item(j);
                        NodeList carNodes = element.getChildNodes();
                        if (element.getNodeName().equals("carList")) {
                            for (int k = 0; k < carNodes.getLength(); ++k) {
                                NodeList columns = carNodes.item(k).getChildNodes();
                                CarItem carItem = new CarItem();
                                for (int l = 0; l < columns.getLength(); ++l) {
                                    Node column = columns.item(l);
                                    switch (l) {
                                        case 0:
                                            column.getTextContent();
                                            break;
                                        case 1:
                                            carItem.column1 = column.getTextContent();
                                            break;
                                        case 2:
                                            carItem.column2 = column.getTextContent();
                                            break;
                                        case 3:
                                            carItem.column3 = column.getTextContent();
                                            break;
                                        case 4:
                                            carItem.column4 = column.getTextContent();
                                            break;
                                        case 5:
                                            carItem.column5 = column.getTextContent();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                cars.add(carItem);
                            }
                        }
                    }
                }
            }
            return cars;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns one ListEntry per element two levels below the root, so the list length equals that
     * row count. Position 10 goes through Integer.valueOf, so a non-numeric or empty value there
     * throws NumberFormatException out of the method.
     */
    public static ArrayList<ListEntry> parseListEntries(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<ListEntry> entries = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    NodeList columns = dataNodes.item(j).getChildNodes();
                    ListEntry entry = new ListEntry();
                    for (int k = 0; k < columns.getLength(); ++k) {
                        Node column = columns.item(k);
                        if (k == 10) {
                            Integer.valueOf(column.getTextContent());
                        } else if (k <= 13) {
                            column.getTextContent();
                        }
                    }
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    /**
     * Creates one AttendListGroup per root child. Inside it, the first two children are read as
     * plain text. An emplcarcount child yields one CaseDetailMapState per row, and a carattendlist
     * child adds one String[4] per row taken from the row's first four columns. Children are
     * checked by position before name, so an emplcarcount or carattendlist in the first two places
     * is read as text only.
     */
    public static ArrayList<AttendListGroup> parseAttendListGroups(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<AttendListGroup> groups = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            ArrayList<CaseDetailMapState> emplCarCounts = new ArrayList<>();
            ArrayList<String[]> attendRows = new ArrayList<>();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                AttendListGroup group = new AttendListGroup();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    Node element = dataNodes.item(j);
                    if (j == 0) {
                        element.getTextContent();
                    } else if (j == 1) {
                        element.getTextContent();
                    } else if (element.getNodeName().equals("emplcarcount")) {
                        NodeList emplNodes = element.getChildNodes();
                        for (int k = 0; k < emplNodes.getLength(); ++k) {
                            NodeList columns = emplNodes.item(k).getChildNodes();
                            CaseDetailMapState state = new CaseDetailMapState();
                            for (int l = 0; l < columns.getLength(); ++l) {
                                Node column = columns.item(l);
                                if (l <= 4) {
                                    column.getTextContent();
                                }
                            }
                            emplCarCounts.add(state);
                        }
                    } else if (element.getNodeName().equals("carattendlist")) {
                        NodeList carNodes = element.getChildNodes();
                        for (int k = 0; k < carNodes.getLength(); ++k) {
                            NodeList columns = carNodes.item(k).getChildNodes();
                            // Columns past index 3 are ignored, and a row with fewer than four
                            // columns leaves its trailing slots null.
                            String[] row = new String[4];
                            for (int l = 0; l < columns.getLength(); ++l) {
                                Node column = columns.item(l);
                                if (l <= 3) {
                                    row[l] = column.getTextContent();
                                }
                            }
                            attendRows.add(row);
                        }
                    }
                }
                group.attendRows = attendRows;
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * Turns each element two levels below the root into a CaseDetail. Its first children fill
     * column0 to column16 by position, and later children are matched by name. hydrant, carattend
     * and carattendlist read several following siblings at once. Repeated parts such as hydrants,
     * AED entries, car attendance, staff counts and hurt data go into lists. Hydrant rows are
     * completed after the loop from the wsno, allocate, wsid and allocate_callno values.
     */
    public static ArrayList<CaseDetail> parseCaseDetails(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CaseDetail> caseDetailArray = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        // appType comes from the application class. It decides how many siblings a carattendlist
        // entry spans and whether the AED list is attached.
        String appType = COM02010101.appType;
        if (docElement != null) {
            NodeList dataNodes = docElement.getChildNodes();
            ArrayList<String[]> hydrants = new ArrayList<>();
            ArrayList<String[]> carAttends = new ArrayList<>();
            ArrayList<String[]> carAttendList = new ArrayList<>();
            ArrayList<CaseDetailMapState> caseHurts = new ArrayList<>();
            ArrayList<String> case_times = new ArrayList<>();
            ArrayList<AedItem> listAED = new ArrayList<>();
            ArrayList<String[]> emplCountList = new ArrayList<>();
            ArrayList<String> hydrantNumbers = new ArrayList<>();
            ArrayList<String> allocate_no = new ArrayList<>();
            ArrayList<String> wsids = new ArrayList<>();
            ArrayList<String> allocate_callnos = new ArrayList<>();
            for (int i = 0; i < dataNodes.getLength(); ++i) {
                NodeList childNodes = dataNodes.item(i).getChildNodes();
                for (int j = 0; j < childNodes.getLength(); ++j) {
                    NodeList nodes = childNodes.item(j).getChildNodes();
                    CaseDetail caseDetail = new CaseDetail();

                    for (int k = 0; k < nodes.getLength(); ++k) {
                        Node node = nodes.item(k);
                        switch (k) {
                            case 0:
                                caseDetail.column0 = node.getTextContent();
                                break;
                            case 1:
                                caseDetail.column1 = node.getTextContent();
                                break;
                            case 2:
                                caseDetail.column2 = node.getTextContent();
                                break;
                            case 3:
                                caseDetail.column3 = node.getTextContent();
                                break;
                            case 4:
                                caseDetail.column4 = node.getTextContent();
                                break;
                            case 5:
                                caseDetail.column5 = node.getTextContent();
                                break;
                            case 6:
                                caseDetail.column6 = node.getTextContent();
                                break;
                            case 7:
                                caseDetail.column7 = node.getTextContent();
                                break;
                            case 8:
                                caseDetail.column8 = node.getTextContent();
                                break;
                            case 9:
                                caseDetail.column9 = node.getTextContent();
                                break;
                            case 10:
                                node.getTextContent();
                                break;
                            case 11:
                                node.getTextContent();
                                break;
                            // cases 12 to 16 fall through into the name checks below
                            case 12:
                                node.getTextContent();
                            case 13:
                                caseDetail.column13 = node.getTextContent();
                            case 14:
                                caseDetail.column14 = node.getTextContent();
                            case 15:
                                caseDetail.column15 = node.getTextContent();
                            case 16:
                                caseDetail.column16 = node.getTextContent();
                            default:
                                // multi-node
                                if (node.getNodeName().equals("hydrant")) {
                                    // A hydrant spans three siblings: this node, the next one and
                                    // the one after. k moves past them, so the outer loop does not
                                    // read them again. Slots 3 to 6 stay null until the join that
                                    // follows the loop.
                                    String[] hydrantItemArray = new String[7];
                                    hydrantItemArray[0] = node.getTextContent();
                                    hydrantItemArray[1] = nodes.item(k + 1).getTextContent();
                                    k += 2;
                                    hydrantItemArray[2] = nodes.item(k).getTextContent();
                                    hydrants.add(hydrantItemArray);
                                } else if (node.getNodeName().equals("AED")) {
                                    NodeList aedListNode = node.getChildNodes();
                                    // Each AED row maps positions 0 to 6 to name, address, place,
                                    // phone, id, latitude and longitude. Any further positions are
                                    // dropped.
                                    for (int m = 0; m < aedListNode.getLength(); m++) {
                                        NodeList aedTemp = aedListNode.item(m).getChildNodes();
                                        AedItem aedItem = new AedItem();
                                        for (int n = 0; n < aedTemp.getLength(); n++) {
                                            Node item = aedTemp.item(n);
                                            switch (n) {
                                                case 0:
                                                    aedItem.name = item.getTextContent();
                                                    break;
                                                case 1:
                                                    aedItem.address = item.getTextContent();
                                                    break;
                                                case 2:
                                                    aedItem.place = item.getTextContent();
                                                    break;
                                                case 3:
                                                    aedItem.phone = item.getTextContent();
                                                    break;
                                                case 4:
                                                    aedItem.id = item.getTextContent();
                                                    break;
                                                case 5:
                                                    aedItem.latitude = item.getTextContent();
                                                    break;
                                                case 6:
                                                    aedItem.longitude = item.getTextContent();
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        listAED.add(aedItem);
                                    }
                                } else if (node.getNodeName().equals("carattend")) {
                                    String[] carAttendArray = new String[2];
                                    carAttendArray[0] = node.getTextContent();
                                    // A carattend pair is this node's text plus the next
                                    // sibling's. The pre-increment advances k, so that sibling is
                                    // not visited on its own. A carattend as the last child makes
                                    // item return null and throws.
                                    carAttendArray[1] = nodes.item(++k).getTextContent();
                                    carAttends.add(carAttendArray);
                                } else if (node.getNodeName().equals("carattendlist")) {
                                    // How many siblings an entry takes depends on appType: two for
                                    // tyfd, three for ttfd and four for tpfd, where an empty
                                    // fourth value is shown as 無. Any other appType adds nothing
                                    // and leaves k where it is.
                                    if (appType.equals("tyfd")) {
                                        String[] carAttendListArray = new String[2];
                                        carAttendListArray[0] = node.getTextContent();
                                        carAttendListArray[1] = nodes.item(++k).getTextContent();
                                        carAttendList.add(carAttendListArray);
                                    } else if (appType.equals("ttfd")) {
                                        String[] carAttendListArray = new String[3];
                                        carAttendListArray[0] = node.getTextContent();
                                        carAttendListArray[1] = nodes.item(++k).getTextContent();
                                        carAttendListArray[2] = nodes.item(++k).getTextContent();
                                        carAttendList.add(carAttendListArray);
                                    } else if (appType.equals("tpfd")) {
                                        String[] carAttendListArray = new String[4];
                                        carAttendListArray[0] = node.getTextContent();
                                        carAttendListArray[1] = nodes.item(++k).getTextContent();
                                        carAttendListArray[2] = nodes.item(++k).getTextContent();
                                        Node lastNode = nodes.item(++k);
                                        if (lastNode.getTextContent().isEmpty()) {
                                            carAttendListArray[3] = "無";
                                        } else {
                                            carAttendListArray[3] = lastNode.getTextContent();
                                        }

                                        carAttendList.add(carAttendListArray);
                                    }
                                } else if (node.getNodeName().equals("depno")) {
                                    node.getTextContent();
                                } else if (node.getNodeName().equals("cslad")) {
                                    caseDetail.caseAddress = node.getTextContent();
                                } else if (node.getNodeName().equals("zoom")) {
                                    node.getTextContent();
                                } else if (node.getNodeName().equals("islocated")) {
                                    caseDetail.isLocated = node.getTextContent();
                                } else if (node.getNodeName().equals("x")) {
                                    String x = node.getTextContent();
                                } else if (node.getNodeName().equals("y")) {
                                    String y = node.getTextContent();
                                } else if (node.getNodeName().equals("ntmancount")) {
                                    String ntmancount = node.getTextContent();
                                } else if (node.getNodeName().equals("buildinginfo")) {
                                    caseDetail.buildingInfo = node.getTextContent();
                                } else if (node.getNodeName().equals("buildinginfo2")) {
                                    caseDetail.buildingInfo2 = node.getTextContent();
                                } else if (node.getNodeName().equals("value1")) {
                                    caseDetail.value1 = node.getTextContent();
                                } else if (node.getNodeName().equals("value2")) {
                                    caseDetail.value2 = node.getTextContent();
                                } else if (node.getNodeName().equals("value3")) {
                                    caseDetail.value3 = node.getTextContent();
                                } else if (node.getNodeName().equals("value4")) {
                                    caseDetail.value4 = node.getTextContent();
                                } else if (node.getNodeName().equals("value5")) {
                                    caseDetail.value5 = node.getTextContent();
                                } else if (node.getNodeName().equals("value6")) {
                                    caseDetail.value6 = node.getTextContent();
                                } else if (node.getNodeName().equals("value7")) {
                                    caseDetail.value7 = node.getTextContent();
                                } else if (node.getNodeName().equals("value8")) {
                                    caseDetail.value8 = node.getTextContent();
                                } else if (node.getNodeName().equals("buildingdesc")) {
                                    caseDetail.buildingDesc = node.getTextContent();
                                } else if (node.getNodeName().equals("placeid")) {
                                    caseDetail.placeId = node.getTextContent();
                                } else if (node.getNodeName().equals("placename")) {
                                    caseDetail.placeName = node.getTextContent();
                                } else if (node.getNodeName().equals("casememo")) {
                                    caseDetail.memo = node.getTextContent();
                                } else if (node.getNodeName().equals("hurtdata")) {
                                    NodeList hurtDataNodes = node.getChildNodes();
                                    // A hurtdata element with no children still adds one empty
                                    // CaseDetailMapState, so an empty hurt section is counted
                                    // once. Otherwise one state is added per child row.
                                    if (hurtDataNodes.getLength() == 0) {
                                        CaseDetailMapState state = new CaseDetailMapState();
                                        caseHurts.add(state);
                                    } else {
                                        for (int m = 0; m < hurtDataNodes.getLength(); m++) {
                                            NodeList hhNodes = hurtDataNodes.item(m).getChildNodes();
                                            CaseDetailMapState state = new CaseDetailMapState();
                                            for (int n = 0; n < hhNodes.getLength(); n++) {
                                                Node hurtNode = hhNodes.item(n);
                                                if (n <= 6) {
                                                    hurtNode.getTextContent();
                                                }
                                            }
                                            caseHurts.add(state);
                                        }
                                    }
                                } else if (node.getNodeName().equals("case_time")) {
                                    case_times.add(node.getTextContent());
                                } else if (node.getNodeName().equals("emplcount")) {
                                    NodeList emplcountList = node.getChildNodes();
                                    // Each emplcount row becomes a String[2] from its first two
                                    // columns. Missing columns stay null and extra ones are
                                    // ignored.
                                    for (int m = 0; m < emplcountList.getLength(); m++) {
                                        NodeList emplcountTemp = emplcountList.item(m).getChildNodes();
                                        String[] emplItem = new String[2];
                                        for (int n = 0; n < emplcountTemp.getLength(); n++) {
                                            Node emplItemNode = emplcountTemp.item(n);
                                            switch (n) {
                                                case 0:
                                                    emplItem[0] = emplItemNode.getTextContent();
                                                    break;
                                                case 1:
                                                    emplItem[1] = emplItemNode.getTextContent();
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        emplCountList.add(emplItem);
                                    }
                                } else if (node.getNodeName().equals("editAddr")) {
                                    node.getTextContent();
                                } else if (node.getNodeName().equals("wsno")) {
                                    hydrantNumbers.add(node.getTextContent());
                                } else if (node.getNodeName().equals("allocate")) {
                                    allocate_no.add(node.getTextContent());
                                } else if (node.getNodeName().equals("wsid")) {
                                    wsids.add(node.getTextContent());
                                } else if (node.getNodeName().equals("allocate_callno")) {
                                    allocate_callnos.add(node.getTextContent());
                                }
                                break;
                        }
                    }

                    // Joins each hydrant with the values at the same index in the wsno, allocate
                    // and wsid lists. The reply must carry at least one of each per hydrant, in
                    // matching order, or get(k) throws IndexOutOfBoundsException. allocate_callno
                    // is optional as a whole: an empty list is skipped, but a non-empty list must
                    // also be long enough.
                    for (int k = 0; k < hydrants.size(); ++k) {
                        hydrants.get(k)[3] = hydrantNumbers.get(k);
                        hydrants.get(k)[4] = allocate_no.get(k);
                        if (wsids.get(k) != null) {
                            hydrants.get(k)[5] = wsids.get(k);
                        }
                        if (allocate_callnos.size() != 0 && allocate_callnos.get(k) != null) {
                            hydrants.get(k)[6] = allocate_callnos.get(k);
                        }
                    }
                    caseDetail.hydrants = hydrants;
                    caseDetail.carAttendList = carAttendList;
                    // Only the ttfd and tpfd values attach the AED list. For any other appType
                    // this method leaves aedList unset.
                    if (appType.equals("ttfd") || appType.equals("tpfd")) {
                        caseDetail.aedList = listAED;
                    }
                    caseDetail.emplCounts = emplCountList;
                    caseDetailArray.add(caseDetail);
                }
            }

        }
        return caseDetailArray;
    }

    /**
     * Reads a case list and also copies device attributes from each root child into the
     * application through setParam, using fixed slot numbers. Every element under a root child
     * that has children of its own becomes a CaseInfo. Its positions 0 to 9 give case number,
     * time, address, kind, description, remark, distance and a coordinate pair. Positions 2 and 8
     * are read but not kept.
     */
    public static ArrayList<CaseInfo> parseCaseInfoList(String response, COM02010101 application) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CaseInfo> caseInfoList = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();

        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                Node element2 = childNodes.item(i);
                // attributes
                try {
                    if (element2.getAttributes().getLength() != 0) {
                        if (element2.getAttributes().getNamedItem("authDeptList") != null) {
                            application.setParam(36, element2.getAttributes().getNamedItem("authDeptList").getNodeValue());
                        }
                        if (element2.getAttributes().getNamedItem("deviceStreamType") != null) {
                            application.setParam(37, element2.getAttributes().getNamedItem("deviceStreamType").getNodeValue());
                        }
                        if (element2.getAttributes().getNamedItem("deviceGroup") != null) {
                            application.setParam(31, element2.getAttributes().getNamedItem("deviceGroup").getNodeValue());
                        }
                        if (element2.getAttributes().getNamedItem("deviceDeptno") != null) {
                            application.setParam(3, element2.getAttributes().getNamedItem("deviceDeptno").getNodeValue());
                        }
                        if (element2.getAttributes().getNamedItem("deviceDeptname") != null) {
                            application.setParam(2, element2.getAttributes().getNamedItem("deviceDeptname").getNodeValue());
                        }
                        if (element2.getAttributes().getNamedItem("deviceName") != null) {
                            application.setParam(30, element2.getAttributes().getNamedItem("deviceName").getNodeValue());
                        }
                    }
                } catch (Exception E) {
                }

                NodeList items = element2.getChildNodes();
                for (int j = 0; j < items.getLength(); ++j) {
                    NodeList elements = items.item(j).getChildNodes();
                    // Children with no child nodes, such as stray text, are skipped instead of
                    // producing an empty CaseInfo.
                    if (elements.getLength() != 0) {
                        CaseInfo entry = new CaseInfo();
                        for (int k = 0; k < elements.getLength(); ++k) {
                            Node element = elements.item(k);
                            switch (k) {
                                case 0:
                                    entry.caseNo = element.getTextContent();
                                    break;
                                case 1:
                                    entry.time = element.getTextContent();
                                    break;
                                case 2:
                                    element.getTextContent();
                                    break;
                                case 3:
                                    entry.address = element.getTextContent();
                                    break;
                                case 4:
                                    entry.kind = element.getTextContent();
                                    break;
                                case 5:
                                    entry.description = element.getTextContent();
                                    break;
                                case 6:
                                    entry.remark = element.getTextContent();
                                    break;
                                case 7:
                                    entry.distance = element.getTextContent();
                                    break;
                                case 8:
                                    element.getTextContent();
                                    break;
                                case 9: {
                                    // The last column holds latitude and longitude joined by a
                                    // comma, so 1.5,2.5 gives latitude 1.5 and longitude 2.5. A
                                    // value without a comma has no second element and throws
                                    // ArrayIndexOutOfBoundsException.
                                    String strTemp = element.getTextContent();
                                    String[] strs = strTemp.split(",");
                                    entry.latitude = strs[0];
                                    entry.longitude = strs[1];
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        caseInfoList.add(entry);
                    }
                }
            }
        }
        return caseInfoList;
    }

    /**
     * Reads the same case list as parseCaseInfoList, plus one extra root child: a jobtitleInfo
     * element whose text sets flag. flag is true only for the exact string true, so True or an
     * empty value give false. The result's items list is never null, and it is empty when the
     * reply holds no cases.
     */
    public static ItemList2 parseJobTitleInfo(String response, COM02010101 application) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CaseInfo> caseInfoList = new ArrayList<>();
        Document entryDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8"))));

        ItemList2 subList = new ItemList2();
        subList.flag = false;
        subList.items = new ArrayList<>();

        Node docElement = entryDoc.getDocumentElement();

        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                Node element2 = childNodes.item(i);

                if (element2.getNodeName().equals("jobtitleInfo")) {
                    // Only the first child node is read, so the element must hold its text
                    // directly. An empty jobtitleInfo makes item(0) return null, and the call
                    // throws NullPointerException.
                    String jobtitleInfo = element2.getChildNodes().item(0).getTextContent();
                    if (jobtitleInfo.equals("true")) {
                        subList.flag = true;
                    } else {
                        subList.flag = false;
                    }
                } else {
                    // attributes
                    try {
                        // Same attribute copying into the application as parseCaseInfoList, with
                        // the same silent handling of nodes that have no attributes.
                        if (element2.getAttributes().getLength() != 0) {
                            if (element2.getAttributes().getNamedItem("authDeptList") != null) {
                                application.setParam(36, element2.getAttributes().getNamedItem("authDeptList").getNodeValue());
                            }
                            if (element2.getAttributes().getNamedItem("deviceStreamType") != null) {
                                application.setParam(37, element2.getAttributes().getNamedItem("deviceStreamType").getNodeValue());
                            }
                            if (element2.getAttributes().getNamedItem("deviceGroup") != null) {
                                application.setParam(31, element2.getAttributes().getNamedItem("deviceGroup").getNodeValue());
                            }
                            if (element2.getAttributes().getNamedItem("deviceDeptno") != null) {
                                application.setParam(3, element2.getAttributes().getNamedItem("deviceDeptno").getNodeValue());
                            }
                            if (element2.getAttributes().getNamedItem("deviceDeptname") != null) {
                                application.setParam(2, element2.getAttributes().getNamedItem("deviceDeptname").getNodeValue());
                            }
                            if (element2.getAttributes().getNamedItem("deviceName") != null) {
                                application.setParam(30, element2.getAttributes().getNamedItem("deviceName").getNodeValue());
                            }
                        }
                    } catch (Exception E) {
                    }

                    NodeList items = element2.getChildNodes();
                    for (int j = 0; j < items.getLength(); ++j) {
                        NodeList elements = items.item(j).getChildNodes();
                        if (elements.getLength() != 0) {
                            CaseInfo entry = new CaseInfo();
                            for (int k = 0; k < elements.getLength(); ++k) {
                                Node element = elements.item(k);
                                switch (k) {
                                    case 0:
                                        entry.caseNo = element.getTextContent();
                                        break;
                                    case 1:
                                        entry.time = element.getTextContent();
                                        break;
                                    case 2:
                                        element.getTextContent();
                                        break;
                                    case 3:
                                        entry.address = element.getTextContent();
                                        break;
                                    case 4:
                                        entry.kind = element.getTextContent();
                                        break;
                                    case 5:
                                        entry.description = element.getTextContent();
                                        break;
                                    case 6:
                                        entry.remark = element.getTextContent();
                                        break;
                                    case 7:
                                        entry.distance = element.getTextContent();
                                        break;
                                    case 8:
                                        element.getTextContent();
                                        break;
                                    case 9: {
                                        String strTemp = element.getTextContent();
                                        String[] strs = strTemp.split(",");
                                        entry.latitude = strs[0];
                                        entry.longitude = strs[1];
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            caseInfoList.add(entry);
                        }
                    }
                }
            }
        }
        subList.items = caseInfoList;
        return subList;
    }

    /**
     * Creates one EntryGroup per root child. In each group the first child is read as plain text
     * and skipped, and every later child becomes an Entry filled from its children by position.
     * Failures are rethrown unchanged through rethrow.
     */
    public static ArrayList<EntryGroup> parseEntries(String response) {
        try {
            ArrayList<EntryGroup> eventArray = new ArrayList<>();
            Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
            if (docElement != null) {
                NodeList childNodes = docElement.getChildNodes();
                ArrayList<Entry> entries = new ArrayList<>();
                for (int i = 0; i < childNodes.getLength(); ++i) {
                    NodeList dataNodes = childNodes.item(i).getChildNodes();
                    EntryGroup entryGroup = new EntryGroup();
                    for (int j = 0; j < dataNodes.getLength(); ++j) {
                        Node element = dataNodes.item(j);
                        // Position 0 inside each group is never turned into an Entry, whatever its
                        // name.
                        if (j != 0) {
                            NodeList items = element.getChildNodes();
                            Entry entry = new Entry();
                            for (int k = 0; k < items.getLength(); ++k) {
                                Node item = items.item(k);
                                switch (k) {
                                    case 0:
                                        entry.column0 = item.getTextContent();
                                        break;
                                    case 1:
                                        entry.column1 = item.getTextContent();
                                        break;
                                    case 2:
                                        entry.column2 = item.getTextContent();
                                        break;
                                    case 3:
                                        entry.column3 = item.getTextContent();
                                        break;
                                    case 4:
                                        entry.column4 = item.getTextContent();
                                        break;
                                    // cases 5 and 6 fall through
                                    case 5:
                                        item.getTextContent();
                                    case 6:
                                        entry.column6 = item.getTextContent();
                                    case 7:
                                        entry.column7 = item.getTextContent();
                                        break;
                                    default:
                                        break;
                                }
                            }
                            entries.add(entry);
                        } else {
                            element.getTextContent();
                        }
                    }
                    entryGroup.entries = entries;
                    eventArray.add(entryGroup);
                }
            }
            return eventArray;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads a caregroup list and marks each person against the case address. source_addr is split
     * once with splitAddress, treating null as empty. Then column5 and column8 of each caregroup
     * are compared with matchesAddress to set exact and confirmed. cs_no and cs_place children set
     * the case number and place, and other children are ignored.
     */
    public static FiremanData parseFiremanData(String response, String source_addr) {
        try {
            FiremanData fireman = new FiremanData();
            fireman.members = new ArrayList<PersonRecord>();
            ArrayList<PersonRecord> container = new ArrayList<>();
            Document entryDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8"))));

            String[] addressArray = splitAddress(source_addr == null ? "" : source_addr);

            Node transaction = entryDoc.getDocumentElement();
            if (transaction != null) {
                NodeList nodes = transaction.getChildNodes();
                for (int i = 0; i < nodes.getLength(); ++i) {
                    Node firemanNode = nodes.item(i);
                    // Both flags start false for every root child, including ones that are not
                    // caregroup and are thrown away.
                    PersonRecord fireman0 = new PersonRecord();
                    fireman0.exact = false;
                    fireman0.confirmed = false;
                    if (firemanNode.getNodeName().equals("caregroup")) {
                        NodeList firemanElements = firemanNode.getChildNodes();
                        for (int j = 0; j < firemanElements.getLength(); ++j) {
                            Node element = firemanElements.item(j);
                            String str_addr = "";
                            switch (j) {
                                case 0:
                                    fireman0.column0 = element.getTextContent();
                                    break;
                                case 1:
                                    fireman0.column1 = element.getTextContent();
                                    break;
                                case 2:
                                    fireman0.column2 = element.getTextContent();
                                    break;
                                case 3:
                                    fireman0.column3 = element.getTextContent();
                                    break;
                                case 4:
                                    fireman0.column4 = element.getTextContent();
                                    break;
                                case 5:
                                    fireman0.column5 = element.getTextContent();
                                    str_addr = element.getTextContent();
                                    // exact is set when the address in column5 contains the case's
                                    // street, lane and alley and either form of its number. An
                                    // empty column5 never matches.
                                    if (matchesAddress(str_addr, addressArray)) {
                                        fireman0.exact = true;
                                    }
                                    break;
                                case 6:
                                    fireman0.column6 = element.getTextContent();
                                    break;
                                case 7:
                                    fireman0.column7 = element.getTextContent();
                                    break;
                                case 8:
                                    fireman0.column8 = element.getTextContent();
                                    str_addr = element.getTextContent();
                                    // confirmed uses the same test on column8, independent of
                                    // exact, so a person can have both, either or neither flag.
                                    if (matchesAddress(str_addr, addressArray)) {
                                        fireman0.confirmed = true;
                                    }
                                    break;
                                case 9:
                                    fireman0.column9 = element.getTextContent();
                                    break;
                                default:
                                    break;
                            }

                        }
                        container.add(fireman0);
                    } else if (firemanNode.getNodeName().equals("cs_no")) {
                        fireman.caseNo = firemanNode.getTextContent();
                    } else if (firemanNode.getNodeName().equals("cs_place")) {
                        fireman.casePlace = firemanNode.getTextContent();
                    }

                }
                fireman.members = container;
            }
            return fireman;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Splits each root child's messages by element name. data children become dispMessages
     * entries. Each data row under a cdsmsg child becomes a cdsMessages entry. Fields are taken by
     * position in both cases. The two lists are created once before the loop, so both keep growing
     * across root children.
     */
    public static ArrayList<CaseMessageGroup> parseCaseMessages(String response, String isReportList) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CaseMessageGroup> messages = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList dataNodes = docElement.getChildNodes();
            ArrayList<CaseMessage> dispList = new ArrayList<>();
            ArrayList<CaseMessage> cdsList = new ArrayList<>();
            for (int i = 0; i < dataNodes.getLength(); ++i) {
                NodeList messageNodes = dataNodes.item(i).getChildNodes();
                CaseMessageGroup messageGroup = new CaseMessageGroup();
                for (int j = 0; j < messageNodes.getLength(); ++j) {
                    Node first = messageNodes.item(j);
                    if (first.getNodeName().equals("data")) {
                        NodeList firstItems = first.getChildNodes();
                        CaseMessage message = new CaseMessage();
                        for (int k = 0; k < firstItems.getLength(); ++k) {
                            Node firstItem = firstItems.item(k);
                            switch (k) {
                                case 0:
                                    message.seq = firstItem.getTextContent();
                                    break;
                                case 1:
                                    message.caseNo = firstItem.getTextContent();
                                    break;
                                case 2:
                                    message.timeKey = firstItem.getTextContent();
                                    break;
                                case 3:
                                    String category = firstItem.getTextContent();
                                    break;
                                case 4:
                                    message.sender = firstItem.getTextContent();
                                    break;
                                case 5:
                                    String SendTo = firstItem.getTextContent();
                                    break;
                                case 6:
                                    String order = firstItem.getTextContent();
                                    break;
                                case 7:
                                    message.sendTime = firstItem.getTextContent();
                                    break;
                                case 8:
                                    message.content = firstItem.getTextContent();
                                    break;
                                default:
                                    break;
                            }
                        }
                        // isReportList must be non-null. A value containing 1, such as 1 or 01,
                        // marks the message as not official, and anything else, including an empty
                        // string, marks it official.
                        if (isReportList.contains("1")) {
                            message.official = false;
                        } else {
                            message.official = true;
                        }
                        dispList.add(message);
                    } else if (first.getNodeName().equals("cdsmsg")) {
                        NodeList cdsNodes = first.getChildNodes();
                        for (int k = 0; k < cdsNodes.getLength(); ++k) {
                            Node cdsNode = cdsNodes.item(k);
                            if (cdsNode.getNodeName().equals("data")) {
                                NodeList cdsContents = cdsNode.getChildNodes();
                                CaseMessage message = new CaseMessage();
                                for (int l = 0; l < cdsContents.getLength(); ++l) {
                                    Node cdsContent = cdsContents.item(l);
                                    switch (l) {
                                        case 0:
                                            message.seq = cdsContent.getTextContent();
                                            break;
                                        case 1:
                                            message.caseNo = cdsContent.getTextContent();
                                            break;
                                        case 2:
                                            message.timeKey = cdsContent.getTextContent();
                                            break;
                                        case 3:
                                            String panic_msg = cdsContent.getTextContent();
                                            break;
                                        case 4:
                                            message.sender = cdsContent.getTextContent();
                                            break;
                                        case 5:
                                            String SendTo = cdsContent.getTextContent();
                                            break;
                                        case 6:
                                            String order = cdsContent.getTextContent();
                                            break;
                                        case 7:
                                            message.sendTime = cdsContent.getTextContent();
                                            break;
                                        // cases 8 to 12 fall through
                                        case 8:
                                            message.content = cdsContent.getTextContent();
                                        case 9:
                                            message.caseAddress = cdsContent.getTextContent();
                                        case 10:
                                            cdsContent.getTextContent();
                                        case 11:
                                            message.url = cdsContent.getTextContent();
                                        case 12:
                                            message.type = cdsContent.getTextContent();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                if (isReportList.contains("1")) {
                                    message.official = false;
                                } else {
                                    message.official = true;
                                }
                                cdsList.add(message);
                            }
                        }
                    }
                }
                messageGroup.dispMessages = dispList;
                messageGroup.cdsMessages = cdsList;
                messages.add(messageGroup);
            }
        }
        return messages;
    }

    /**
     * Collects the first column of every row under supportList elements. It looks only at the
     * second and later children of each root child, so a supportList in the first position is
     * never read.
     */
    public static ArrayList<String> parseSupportList(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<String> supports = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    Node first = dataNodes.item(j);
                    // The first child of each root child is skipped by position before its name is
                    // checked.
                    if (j != 0) {
                        if (first.getNodeName().equals("supportList")) {
                            NodeList supportNodes = first.getChildNodes();
                            for (int k = 0; k < supportNodes.getLength(); ++k) {
                                NodeList items = supportNodes.item(k).getChildNodes();
                                for (int l = 0; l < items.getLength(); ++l) {
                                    Node item = items.item(l);
                                    if (l == 0) {
                                        String address = item.getTextContent();
                                        supports.add(address);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return supports;
    }

    /**
     * Reads a flatter PlotItem layout than parsePlotGroups. Position 0 is skipped, and positions 1
     * to 5 go straight into code, name, type, description and value, without labels.
     */
    public static ArrayList<PlotGroup> parsePlotGroupsSimple(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<PlotGroup> plotGroupArray = new ArrayList<>();

        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList dataNodes = docElement.getChildNodes();
            ArrayList<PlotItem> PlotItemArray = new ArrayList<>();
            for (int i = 0; i < dataNodes.getLength(); ++i) {
                NodeList plotNodes = dataNodes.item(i).getChildNodes();
                PlotGroup group = new PlotGroup();
                for (int j = 0; j < plotNodes.getLength(); ++j) {
                    NodeList items = plotNodes.item(j).getChildNodes();
                    PlotItem plotItem = new PlotItem();
                    for (int k = 0; k < items.getLength(); ++k) {
                        Node item = items.item(k);
                        switch (k) {
                            case 0:
                                item.getTextContent();
                                break;
                            case 1:
                                plotItem.code = item.getTextContent();
                                break;
                            case 2:
                                plotItem.name = item.getTextContent();
                                break;
                            case 3:
                                plotItem.type = item.getTextContent();
                                break;
                            case 4:
                                plotItem.description = item.getTextContent();
                                break;
                            case 5:
                                plotItem.value = item.getTextContent();
                                break;
                            default:
                                break;
                        }
                    }
                    PlotItemArray.add(plotItem);
                }
                group.items = PlotItemArray;
                plotGroupArray.add(group);
            }
        }
        return plotGroupArray;
    }

    /**
     * Creates one MapItemsHolder per element two levels below the root and reads its children as
     * GPS records. Each record's fields are picked by child name, so their order in the reply does
     * not matter, and unknown names are ignored.
     */
    public static ArrayList<MapItemsHolder> parseVehicleGps(String response) throws IOException, ParserConfigurationException, SAXException {

        ArrayList<MapItemsHolder> mapItemsHolderArray = new ArrayList<MapItemsHolder>();

        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            ArrayList<MapItemRecord> mobileGps = new ArrayList<MapItemRecord>();
            ArrayList<MapItemRecord> manGps = new ArrayList<MapItemRecord>();
            ArrayList<MapItemRecord> vomanGps = new ArrayList<MapItemRecord>();

            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    NodeList elements = dataNodes.item(j).getChildNodes();
                    MapItemsHolder holder = new MapItemsHolder();
                    holder.manGps = new ArrayList<MapItemRecord>();
                    holder.vomanGps = new ArrayList<MapItemRecord>();
                    holder.otherGps = new ArrayList<MapItemRecord>();

                    for (int k = 0; k < elements.getLength(); ++k) {
                        Node element = elements.item(k);
                        NodeList items = element.getChildNodes();
                        MapItemRecord mapItemRecord = new MapItemRecord();
                        for (int l = 0; l < items.getLength(); ++l) {
                            Node item = items.item(l);
                            if (item.getNodeName().equals("call_no")) {
                                mapItemRecord.callNo = item.getTextContent();
                            } else if (item.getNodeName().equals("is_location")) {
                                mapItemRecord.isLocation = item.getTextContent();
                            } else if (item.getNodeName().equals("ARV_TIME")) {
                                mapItemRecord.arrivalTime = item.getTextContent();
                            } else if (item.getNodeName().equals("angle")) {
                                mapItemRecord.angle = item.getTextContent();
                            } else if (item.getNodeName().equals("car_kind_in_law")) {
                                mapItemRecord.carKindInLaw = item.getTextContent();
                            } else if (item.getNodeName().equals("latitude")) {
                                mapItemRecord.latitude = item.getTextContent();
                            } else if (item.getNodeName().equals("longitude")) {
                                mapItemRecord.longitude = item.getTextContent();
                            } else if (item.getNodeName().equals("mobile_status")) {
                                mapItemRecord.mobileStatus = item.getTextContent();
                            } else if (item.getNodeName().equals("car_id")) {
                                String code_gps = item.getTextContent();
                            } else if (item.getNodeName().equals("name")) {
                                mapItemRecord.name = item.getTextContent();
                            } else if (item.getNodeName().equals("deptname")) {
                                mapItemRecord.deptName = item.getTextContent();
                            } else if (item.getNodeName().equals("man_num")) {
                                mapItemRecord.manNum = item.getTextContent();
                            }
                        }
                        // Records are routed by the wrapping element's name into mobilegps, mangps
                        // and vomangps lists. A child with any other name is parsed and then
                        // dropped.
                        if (element.getNodeName().equals("mobilegps")) {
                            mobileGps.add(mapItemRecord);
                        } else if (element.getNodeName().equals("mangps")) {
                            manGps.add(mapItemRecord);
                        } else if (element.getNodeName().equals("vomangps")) {
                            vomanGps.add(mapItemRecord);
                        }
                    }
                    holder.mobileGps = mobileGps;
                    holder.manGps = manGps;
                    holder.vomanGps = vomanGps;
                    mapItemsHolderArray.add(holder);
                }
            }
        }
        return mapItemsHolderArray;
    }

    /**
     * Each root child gives one CarGroup. Its first child holds attendance rows, read into
     * AttendRecord columns 0 to 9. Its second child holds job title rows, read into JobTitleEntry
     * columns 0 to 4. Later children are ignored.
     */
    public static ArrayList<CarGroup> parseCaseGroups(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CarGroup> caseGroups = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList childNodes = docElement.getChildNodes();
            ArrayList<AttendRecord> recordArrayList = new ArrayList<AttendRecord>();
            ArrayList<JobTitleEntry> jobTitleEntryArray = new ArrayList<JobTitleEntry>();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                NodeList dataNodes = childNodes.item(i).getChildNodes();
                CarGroup group = new CarGroup();
                for (int j = 0; j < dataNodes.getLength(); ++j) {
                    Node element = dataNodes.item(j);
                    if (j == 0) {
                        NodeList items = element.getChildNodes();
                        for (int k = 0; k < items.getLength(); ++k) {
                            NodeList temps = items.item(k).getChildNodes();
                            AttendRecord record = new AttendRecord();
                            // Every column is set to null up front, so a row with fewer children
                            // leaves the missing ones null rather than any value the class starts
                            // with.
                            record.column0 = null;
                            record.column1 = null;
                            record.column2 = null;
                            record.column3 = null;
                            record.column4 = null;
                            record.column5 = null;
                            record.column6 = null;
                            record.column7 = null;
                            record.reserved = null;
                            record.column9 = null;
                            record.column8 = null;

                            for (int l = 0; l < temps.getLength(); ++l) {
                                Node temp = temps.item(l);
                                String tempString;
                                switch (l) {
                                    case 0:
                                        record.column0 = temp.getTextContent();
                                        break;
                                    case 1:
                                        record.column1 = temp.getTextContent();
                                        break;
                                    case 2:
                                        record.column2 = temp.getTextContent();
                                        break;
                                    case 3:
                                        record.column3 = temp.getTextContent();
                                        break;
                                    case 4:
                                        record.column4 = temp.getTextContent();
                                        break;
                                    case 5:
                                        record.column5 = temp.getTextContent();
                                        break;
                                    case 6:
                                        record.column6 = temp.getTextContent();
                                        break;
                                    case 7:
                                        record.column7 = temp.getTextContent();
                                        break;
                                    case 8:
                                        tempString = temp.getTextContent();
                                        // Values longer than ten characters are cut to their first
                                        // ten, so abcdefghijkl becomes abcdefghij. Shorter values
                                        // pass unchanged.
                                        if (tempString != null & tempString.length() > 10) {
                                            tempString = tempString.substring(0, 10);
                                        }
                                        record.column8 = tempString;
                                        break;
                                    case 9:
                                        tempString = temp.getTextContent();
                                        if (tempString != null & tempString.length() > 10) {
                                            tempString = tempString.substring(0, 10);
                                        }
                                        record.column9 = tempString;
                                        break;
                                    default:
                                        break;
                                }
                            }

                            recordArrayList.add(record);
                        }
                    } else if (j == 1) {
                        NodeList jobTitlesElements = element.getChildNodes();
                        for (int k = 0; k < jobTitlesElements.getLength(); ++k) {
                            Node item = jobTitlesElements.item(k);
                            NodeList temps = item.getChildNodes();
                            JobTitleEntry jobTitleEntry = new JobTitleEntry();
                            jobTitleEntry.column0 = null;
                            jobTitleEntry.column1 = null;
                            jobTitleEntry.column2 = null;
                            jobTitleEntry.column3 = null;
                            jobTitleEntry.column4 = null;
                            jobTitleEntry.reserved = null;

                            for (int l = 0; l < temps.getLength(); ++l) {
                                Node temp = temps.item(l);

                                switch (l) {
                                    case 0:
                                        jobTitleEntry.column0 = temp.getTextContent();
                                        break;
                                    case 1:
                                        jobTitleEntry.column1 = temp.getTextContent();
                                        break;
                                    case 2:
                                        jobTitleEntry.column2 = temp.getTextContent();
                                        break;
                                    case 3:
                                        jobTitleEntry.column3 = temp.getTextContent();
                                        break;
                                    case 4:
                                        jobTitleEntry.column4 = temp.getTextContent();
                                        break;

                                    default:
                                        break;
                                }
                            }
                            jobTitleEntryArray.add(jobTitleEntry);
                        }
                    }
                }
                group.attendRecords = recordArrayList;
                group.jobTitleEntries = jobTitleEntryArray;
                caseGroups.add(group);
            }
        }
        return caseGroups;
    }

    /**
     * Fixes the button's tint to the one color that a stateful list gives for the combined
     * drawable states of the layout and the button. With no drawable, a null list or a stateless
     * list it changes nothing.
     */
    public static void applyTintState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] inputLayoutDrawableState = textInputLayout.getDrawableState();
            int[] checkableImageButtonDrawableState = checkableImageButton.getDrawableState();
            int layoutState = inputLayoutDrawableState.length;
            // The merged state array holds the layout's states first and then the button's. For
            // example, two layout states and three button states make a five-entry array, with the
            // button's states at indexes 2 to 4.
            int[] fullDrawableState = Arrays.copyOf(inputLayoutDrawableState, layoutState + checkableImageButtonDrawableState.length);
            System.arraycopy(checkableImageButtonDrawableState, 0, fullDrawableState, layoutState, checkableImageButtonDrawableState.length);
            int color = colorStateList.getColorForState(fullDrawableState, colorStateList.getDefaultColor());
            // mutate gives the drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            Drawable wrap = drawable.mutate();
            wrap.setTintList(ColorStateList.valueOf(color));
            checkableImageButton.setImageDrawable(wrap);
        }
    }

    /**
     * Replaces type variables inside toResolve with the actual arguments as seen from context,
     * whose raw class is contextRawType. Arrays, parameterized types and wildcards are rebuilt
     * only when something inside them changed; otherwise the same object comes back.
     * visitedTypeVariables carries results across the recursive calls and stops a recursion that
     * returns to a variable still being resolved.
     */
    public static Type resolveType(Type context, Class<?> contextRawType, Type toResolve,
                                   HashMap<TypeVariable<?>, Type> visitedTypeVariables) {
        // Holds the first variable met, so its final result can be stored in the cache when the
        // loop ends.
        TypeVariable<?> resolving = null;
        while (true) {
            if (toResolve instanceof TypeVariable<?>) {
                TypeVariable<?> typeVariable = (TypeVariable<?>) toResolve;
                Type previouslyResolved = visitedTypeVariables.get(typeVariable);
                if (previouslyResolved != null) {
                    // void.class marks a variable that is still being resolved
                    return (previouslyResolved == void.class) ? toResolve : previouslyResolved;
                }

                // The marker is stored before the lookup, so any nested call that reaches this
                // variable again gets it back unresolved instead of recursing forever.
                visitedTypeVariables.put(typeVariable, void.class);
                if (resolving == null) {
                    resolving = typeVariable;
                }

                GenericDeclaration declaration = typeVariable.getGenericDeclaration();
                // A variable declared by a method or constructor has no class to look up, so it
                // stays unresolved.
                Class<?> declaredByRaw = declaration instanceof Class<?> ? (Class<?>) declaration : null;
                toResolve = typeVariable;
                if (declaredByRaw != null) {
                    // Example: context Foo extends ArrayList<String> and toResolve is ArrayList's
                    // E. declaredBy is ArrayList<String> and E is parameter 0, so toResolve
                    // becomes String. The loop then runs again and ends in the plain-class branch.
                    Type declaredBy = resolveSupertype(context, contextRawType, declaredByRaw);
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable<?>[] typeParameters = declaredByRaw.getTypeParameters();
                        int index = 0;
                        while (index < typeParameters.length && !typeVariable.equals(typeParameters[index])) {
                            index++;
                        }
                        // The variable was not found among its own class's parameters. The error
                        // goes to ErrorReporter, and null is returned if that call comes back.
                        if (index == typeParameters.length) {
                            ErrorReporter.reportNoSuchElement();
                            return null;
                        }
                        toResolve = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                    }
                }
                // If the argument is itself another variable, as in Foo<T> extends Bar<T>, the
                // loop goes round to resolve that one. If the variable is unchanged, the loop ends
                // with it as is.
                if (toResolve != typeVariable) {
                    continue;
                }
                break;

            } else if (toResolve instanceof Class && ((Class<?>) toResolve).isArray()) {
                Class<?> original = (Class<?>) toResolve;
                Type componentType = original.getComponentType();
                // An array class keeps its identity unless the recursive call returns a different
                // component, in which case a GenericArrayTypeImpl is built around the new
                // component.
                Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                toResolve = Objects.equals(componentType, newComponentType)
                        ? original
                        : new GenericArrayTypeImpl(newComponentType);
                break;

            } else if (toResolve instanceof GenericArrayType) {
                GenericArrayType original = (GenericArrayType) toResolve;
                Type componentType = original.getGenericComponentType();
                Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                toResolve = Objects.equals(componentType, newComponentType)
                        ? original
                        : new GenericArrayTypeImpl(newComponentType);
                break;

            } else if (toResolve instanceof ParameterizedType) {
                ParameterizedType original = (ParameterizedType) toResolve;
                Type ownerType = original.getOwnerType();
                Type newOwnerType = resolveType(context, contextRawType, ownerType, visitedTypeVariables);
                boolean ownerUnchanged = Objects.equals(newOwnerType, ownerType);

                Type[] args = original.getActualTypeArguments();
                boolean argsChanged = false;
                for (int t = 0, length = args.length; t < length; t++) {
                    Type resolvedTypeArgument = resolveType(context, contextRawType, args[t], visitedTypeVariables);
                    if (!Objects.equals(resolvedTypeArgument, args[t])) {
                        if (!argsChanged) {
                            // The argument array is cloned only at the first change, so the
                            // original type's array is never written to and an unchanged type
                            // costs no copy.
                            args = args.clone();
                            argsChanged = true;
                        }
                        args[t] = resolvedTypeArgument;
                    }
                }

                if (!ownerUnchanged || argsChanged) {
                    toResolve = new ParameterizedTypeImpl(newOwnerType, (Class<?>) original.getRawType(), args);
                }
                break;

            } else if (toResolve instanceof WildcardType) {
                WildcardType original = (WildcardType) toResolve;
                Type[] originalLowerBound = original.getLowerBounds();
                Type[] originalUpperBound = original.getUpperBounds();

                // A lower bound, as in ? super X, takes precedence over the upper bound. A
                // resolved bound that is itself a wildcard contributes its own bounds, so
                // wildcards are not nested. The rebuilt lower-bound wildcard keeps Object as its
                // upper bound.
                if (originalLowerBound.length == 1) {
                    Type lowerBound = resolveType(context, contextRawType, originalLowerBound[0], visitedTypeVariables);
                    if (lowerBound != originalLowerBound[0]) {
                        Type[] lowerBounds = (lowerBound instanceof WildcardType)
                                ? ((WildcardType) lowerBound).getLowerBounds()
                                : new Type[]{lowerBound};
                        toResolve = new WildcardTypeImpl(new Type[]{Object.class}, lowerBounds);
                    }
                } else if (originalUpperBound.length == 1) {
                    Type upperBound = resolveType(context, contextRawType, originalUpperBound[0], visitedTypeVariables);
                    if (upperBound != originalUpperBound[0]) {
                        Type[] upperBounds = (upperBound instanceof WildcardType)
                                ? ((WildcardType) upperBound).getUpperBounds()
                                : new Type[]{upperBound};
                        toResolve = new WildcardTypeImpl(upperBounds, EMPTY_TYPE_ARRAY);
                    }
                }
                break;

            } else {
                break;
            }
        }

        // Stores the final answer for the first variable, replacing its void.class marker, so
        // later lookups in the same map return it directly.
        if (resolving != null) {
            visitedTypeVariables.put(resolving, toResolve);
        }
        return toResolve;
    }

    /**
     * Runs block through BlockingCalls.runBlockingTask and returns its result. Any interrupt
     * already pending on the thread is cleared first and not set again afterwards.
     */
    public static final Object runBlockingDataTransform(DataTransform block) {
        // clears the interrupted flag of the current thread
        Thread.interrupted();
        return BlockingCalls.runBlockingTask(block);
    }

    /**
     * Sets the button's interaction flags from which listeners exist. The button is focusable when
     * it has a click listener or longClickListener is non-null. It is clickable and pressable only
     * with a click listener, and long-clickable only with the long-click listener. The long-click
     * listener is only tested for null here, never attached.
     */
    public static void applyClickState(CheckableImageButton checkableImageButton, View.OnLongClickListener longClickListener) {
        boolean onClickListener = checkableImageButton.hasOnClickListeners();
        boolean onLongClickListener = longClickListener != null;
        boolean clickable = onClickListener || onLongClickListener;
        checkableImageButton.setFocusable(clickable);
        checkableImageButton.setClickable(onClickListener);
        checkableImageButton.setPressable(onClickListener);
        checkableImageButton.setLongClickable(onLongClickListener);
        // Values 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a button with neither
        // listener is left out for accessibility services.
        checkableImageButton.setImportantForAccessibility(!clickable ? 2 : 1);
    }

    /**
     * Copies a collection into a new Object array sized by size(). It copes with an iterator that
     * yields more or fewer elements than size() reported, as a collection changing during the copy
     * can.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result = new Object[size];
                int index = 0;
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Grows by about half: next 4 gives (4*3+1)>>>1 = 6. If that arithmetic
                        // overflows, newSize is no larger than next, so the size is capped at
                        // 2147483645, and OutOfMemoryError is thrown once that cap is already
                        // reached.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // The iterator yielded fewer elements than size() promised, so the array
                        // is trimmed to the count actually read. Size 5 with 3 elements returns a
                        // length-3 copy.
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
        }
        // An empty collection, or one whose iterator has nothing despite a positive size, gets the
        // shared EMPTY_OBJECTS array.
        return EMPTY_OBJECTS;
    }

    /**
     * Applies a tint list and an optional blend mode to the button's drawable. A stateful list is
     * collapsed to the one color for the layout's and button's current states. A stateless or null
     * list is applied as is, and a null list clears the tint.
     */
    public static void applyTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Mutating first keeps the tint and mode on this button only, instead of on every
            // drawable sharing the same resource state.
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] inputLayoutDrawableState = textInputLayout.getDrawableState();
                int[] checkableImageButtonDrawableState = checkableImageButton.getDrawableState();
                int layoutState = inputLayoutDrawableState.length;
                int[] fullDrawableState = Arrays.copyOf(inputLayoutDrawableState, layoutState + checkableImageButtonDrawableState.length);
                System.arraycopy(checkableImageButtonDrawableState, 0, fullDrawableState, layoutState, checkableImageButtonDrawableState.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(fullDrawableState, colorStateList.getDefaultColor())));
            } else {
                drawable.setTintList(colorStateList);
            }

            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }

        // The drawable is set again only when mutate returned a different object. With no drawable
        // both sides are null, and nothing is set.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Copies a collection into array when it is large enough, otherwise into a new array of the
     * same component type. When the given array has room to spare, the slot after the last element
     * is set to null: with a length-5 array and three elements, slot 3 becomes null and slot 4 is
     * left untouched.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // For an empty collection, the first slot is nulled to mark the end and the caller's
            // array comes back. A zero-length array comes back untouched at the end of the method.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // Reuses the caller's array only when every reported element fits. The new array
                // takes the given array's component type, so a String[] argument yields a String[]
                // result.
                if (size <= array.length) {
                    result = array;
                } else {
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Extra room is marked with a null after the last element. A new array, by
                        // contrast, is trimmed to exactly the elements read.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // size() was positive but the iterator was empty, so this is handled like an empty
            // collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Rewraps reflection types in this code's own GenericArrayTypeImpl, ParameterizedTypeImpl and
     * WildcardTypeImpl classes. Plain classes and type variables pass through. Array classes
     * become generic array types recursively: String[][].class turns into a GenericArrayTypeImpl
     * around another one around String.class, while int.class stays a Class.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            return c.isArray() ? new GenericArrayTypeImpl(canonicalize(c.getComponentType())) : c;

        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(p.getOwnerType(),
                    (Class<?>) p.getRawType(), p.getActualTypeArguments());

        } else if (type instanceof GenericArrayType) {
            GenericArrayType g = (GenericArrayType) type;
            return new GenericArrayTypeImpl(g.getGenericComponentType());

        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());

        } else {
            return type;
        }
    }

    /**
     * Classes use getName, which gives binary names such as java.util.Map$Entry, and
     * [Ljava.lang.String; for String[]. Other types use their own toString.
     */
    public static String typeName(Type type) {
        if (type instanceof Class) {
            Class c = (Class) type;
            return c.getName();
        } else {
            return type.toString();
        }
    }

    /**
     * Returns silently for a non-null value. For null it hands message to
     * ErrorReporter.reportNull, and it returns normally if that call does.
     */
    public static void requireNonNull(Object obj, String message) {
        if (obj != null) {
            return;
        }
        ErrorReporter.reportNull(message);
    }

    /**
     * Asks the app's Resources which package owns a known string resource; the result can differ
     * from the application package name. If the lookup throws NotFoundException, it falls back to
     * context.getPackageName().
     */
    public static String getResourcePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * Rejects primitive classes such as int.class through ErrorReporter. Boxed classes like
     * Integer.class and non-class types pass.
     */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            ErrorReporter.reportIllegalArgument("Primitive type is not allowed");
        }
    }

    /**
     * Closes closeable after a block has finished. With no earlier exception, a close failure
     * propagates. With one, the close failure is attached to it as suppressed and swallowed, so
     * the original exception stays the one reported. A null closeable does nothing.
     */
    public static final void closeWithSuppression(Closeable closeable, Throwable thrown) {
        try {
            if (closeable != null) {
                if (thrown == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    Checks.addSuppressed(thrown, closeException);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Keeps whole seconds only: getTime() of 1500 ms gives 1 + 2082844800 = 2082844801. The
     * division truncates toward zero, so a negative getTime() of -1500 contributes -1.
     */
    public static long toNtpTimestamp(Date date) {
        // seconds since 1904-01-01
        return date.getTime() / 1000L + 2082844800L;
    }

    /**
     * Maps an integer to a ScaleType: 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5
     * CENTER_CROP and 6 CENTER_INSIDE. The value 4 and every other value, negative ones included,
     * fall to CENTER.
     */
    public static ImageView.ScaleType toScaleType(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Resolves the canonical path first, so a relative name or one containing .. gets its real
     * parent. The result of mkdirs is not checked. The isDirectory test afterwards accepts a
     * directory that already existed and rejects a parent path that exists as a plain file. A file
     * at the filesystem root has no parent and passes.
     */
    public static void ensureParentDirs(File file) throws IOException {
        File parent = file.getCanonicalFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
            if (!parent.isDirectory()) {
                throw new IOException("Unable to create parent directories of " + file);
            }
        }
    }

    /**
     * Returns the SavedStateHandle for the view model key in creationExtras, creating it on first
     * request. The registry owner, the store owner and the key must all be present, and
     * enableSavedStateHandles must already have installed the provider. Each missing piece is
     * reported as an error, and null is returned if the report call comes back.
     */
    public static final SavedStateHandle createSavedStateHandle(CreationExtras2 creationExtras) {
        LinkedHashMap extras = creationExtras.extras;
        DataSourceProvider savedStateRegistryOwner = (DataSourceProvider) extras.get(SAVED_STATE_REGISTRY_OWNER_KEY);
        Bundle restoredState = null;
        if (savedStateRegistryOwner != null) {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) extras.get(VIEW_MODEL_STORE_OWNER_KEY);
            if (viewModelStoreOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(DEFAULT_ARGS_KEY);
                String key = (String) extras.get(CreationKeys.viewModelKey);
                if (key != null) {
                    ViewStore viewStore = savedStateRegistryOwner.getSource().getStore();
                    SavedStateHandleProvider savedStateHandlesProvider = viewStore instanceof SavedStateHandleProvider
                            ? (SavedStateHandleProvider) viewStore : null;
                    if (savedStateHandlesProvider != null) {
                        // Handles live in the per-owner store from getSavedStateHandlesVM, keyed
                        // by the view model key, so a second request with the same key gets the
                        // same handle.
                        LinkedHashMap entries = getSavedStateHandlesVM(viewModelStoreOwner).entries;
                        SavedStateHandle handle = (SavedStateHandle) entries.get(key);
                        if (handle == null) {
                            // The provider's restored bundle holds one entry per key. This key's
                            // entry is taken out once, so it seeds only the first handle. An entry
                            // that is null or not a Bundle becomes an empty Bundle, and the whole
                            // restored bundle is dropped once no keys remain.
                            savedStateHandlesProvider.restoreState();
                            Bundle providerState = savedStateHandlesProvider.restoredState;
                            if (providerState != null && providerState.containsKey(key)) {
                                restoredState = providerState.getBundle(key);
                                if (restoredState == null) {
                                    restoredState = Bundles.bundleOf(Arrays.copyOf(new Pair2[0], 0));
                                }
                                providerState.remove(key);
                                if (providerState.isEmpty()) {
                                    savedStateHandlesProvider.restoredState = null;
                                }
                            }
                            // defaultArgs, which may be null, is passed to createHandle together
                            // with the restored state.
                            SavedStateHandle created = SavedStateHandleCompanion.createHandle(restoredState, defaultArgs);
                            entries.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    CollectionFactory.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                ErrorReporter.reportIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            ErrorReporter.reportIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        ErrorReporter.reportIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Reverses encryptAes. The Base64 text is decoded and then decrypted with AES in CBC mode,
     * using the key from createAesKey and the same fixed 16-byte IV as the encrypting side. Any
     * failure, such as bad Base64, a wrong key or bad padding, returns an empty string instead of
     * throwing. A null input also ends up as an empty string, through the same catch.
     */
    public static String decryptAes(String strEnData) {
        try {
            SecretKeySpec skeySpec = createAesKey();

            byte[] iv = new byte[16];
            // The IV is the same on every call, and it must stay byte-for-byte equal to the one in
            // encryptAes or decryption fails.
            Arrays.fill(iv, (byte) 0x00);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);

            byte[] bEncoData = strEnData.getBytes("UTF8");
            byte[] decrypted = Base64.decode(bEncoData, Base64.DEFAULT);
            // new String without a charset uses the platform default, which is UTF-8 on Android.
            // This matches the UTF-8 bytes encryptAes encrypted.
            return new String(cipher.doFinal(decrypted));

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Must run while the owner's lifecycle is INITIALIZED or CREATED; otherwise it reports a
     * failed requirement. If the owner's source has no store yet, it registers a
     * SavedStateHandleProvider there under the internal provider key and adds a lifecycle observer
     * for it. Otherwise it changes nothing. The owner is cast to ViewModelStoreOwner, so it must
     * implement that as well.
     */
    public static final void enableSavedStateHandles(DataSourceProvider savedStateRegistryOwner) {
        LifecycleState lifecycleState = savedStateRegistryOwner.getLifecycle().state;
        if (lifecycleState != LifecycleState.INITIALIZED && lifecycleState != LifecycleState.CREATED) {
            ErrorReporter.reportIllegalArgument("Failed requirement.");
            return;
        }
        if (savedStateRegistryOwner.getSource().getStore() == null) {
            SavedStateHandleProvider savedStateHandleProvider = new SavedStateHandleProvider(savedStateRegistryOwner.getSource(), (ViewModelStoreOwner) savedStateRegistryOwner);
            savedStateRegistryOwner.getSource().putStore("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateHandleProvider);
            savedStateRegistryOwner.getLifecycle().addObserver(new LifecycleCallback(4, savedStateHandleProvider));
        }
    }

    /**
     * Encrypts the UTF-8 bytes of content with AES/CBC/PKCS7Padding and returns single-line
     * Base64. Padding always adds 1 to 16 bytes, so an empty string gives 16 bytes and 24 Base64
     * characters, and 20 bytes give 32 bytes and 44 characters. Any error, including a null
     * content, gives an empty string.
     */
    public static String encryptAes(String content) {
        try {
            SecretKeySpec skeySpec = createAesKey();
            byte[] bytes = content.getBytes("UTF8");

            byte[] iv = new byte[16];
            Arrays.fill(iv, (byte) 0x00);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(bytes);
            // Base64.DEFAULT breaks lines every 76 characters and ends the text with a newline.
            // Removing every \n yields a single line, which is what decryptAes's decode step reads
            // back.
            return Base64.encodeToString(encrypted, Base64.DEFAULT).replaceAll("\n", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Compares reflection types by structure, whatever class implements them. Parameterized types
     * compare owner, raw type and arguments; arrays compare their components recursively;
     * wildcards compare both bound lists; type variables compare their declaring element and name.
     * A Class equals only an equal Class, and any other kind of type matches only itself.
     */
    public static boolean equals(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return equals(ga.getGenericComponentType(), gb.getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            return Objects.equals(va.getGenericDeclaration(), vb.getGenericDeclaration())
                    && va.getName().equals(vb.getName());
        } else {
            return false;
        }
    }

    /**
     * Pairs the spec's id with its current generation, so two runs of the same id at different
     * generations get distinct identifiers.
     */
    public static final WorkGenerationalId generationalIdOf(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.getGeneration());
    }

    /**
     * Looks up and opens Location's private mFieldsMask once, caching the Field in
     * fieldsMaskField. A lookup failure, such as the field being missing, propagates unchecked
     * through rethrow and leaves the cache null, so the next call tries again.
     */
    public static Field getFieldsMaskField() {
        try {
            if (fieldsMaskField == null) {
                fieldsMaskField = Location.class.getDeclaredField("mFieldsMask");
                fieldsMaskField.setAccessible(true);
            }

            return fieldsMaskField;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Finds how contextRawType's hierarchy declares supertype, with type arguments as written.
     * Directly implemented interfaces are checked first, then the superclass chain, recursing
     * through whichever class or interface leads to supertype. Example: context Foo extends
     * ArrayList<String> with supertype List gives List<E>, where E is ArrayList's and still
     * unresolved. If nothing matches, the raw supertype itself comes back.
     */
    public static Type resolveSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (supertype == contextRawType) {
            return context;
        }

        if (supertype.isInterface()) {
            Class<?>[] interfaces = contextRawType.getInterfaces();
            for (int i = 0, length = interfaces.length; i < length; i++) {
                if (interfaces[i] == supertype) {
                    return contextRawType.getGenericInterfaces()[i];
                } else if (supertype.isAssignableFrom(interfaces[i])) {
                    return resolveSupertype(contextRawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }

        // An interface has no superclass chain to walk, so only its interfaces were searched
        // above.
        if (!contextRawType.isInterface()) {
            while (contextRawType != Object.class) {
                Class<?> rawSuperType = contextRawType.getSuperclass();
                if (rawSuperType == supertype) {
                    return contextRawType.getGenericSuperclass();
                } else if (supertype.isAssignableFrom(rawSuperType)) {
                    return resolveSupertype(contextRawType.getGenericSuperclass(), rawSuperType, supertype);
                }
                contextRawType = rawSuperType;
            }
        }

        return supertype;
    }

    /**
     * Reads Location's hidden HAS_BEARING_ACCURACY_MASK static int once and caches it. If the
     * field is absent on the running platform, the reflective exception surfaces through rethrow
     * and the cache stays null.
     */
    public static int getBearingAccuracyMask() {
        try {
            if (bearingAccuracyMask == null) {
                Field field = Location.class.getDeclaredField("HAS_BEARING_ACCURACY_MASK");
                field.setAccessible(true);
                bearingAccuracyMask = field.getInt(null);
            }
            return bearingAccuracyMask;

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same lazy reflective read as getBearingAccuracyMask, for HAS_SPEED_ACCURACY_MASK.
     */
    public static int getSpeedAccuracyMask() {
        try {
            if (speedAccuracyMask == null) {
                Field field = Location.class.getDeclaredField("HAS_SPEED_ACCURACY_MASK");
                field.setAccessible(true);
                speedAccuracyMask = field.getInt(null);
            }
            return speedAccuracyMask;

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same lazy reflective read as getBearingAccuracyMask, for HAS_VERTICAL_ACCURACY_MASK.
     */
    public static int getVerticalAccuracyMask() {
        try {
            if (verticalAccuracyMask == null) {
                Field field = Location.class.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK");
                field.setAccessible(true);
                verticalAccuracyMask = field.getInt(null);
            }
            return verticalAccuracyMask;

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a 256-bit AES key from a fixed string. A 32-byte buffer of zeros receives the
     * string's UTF-8 bytes, cut off after 32, so a shorter string leaves the remaining bytes zero.
     * Every call yields the same key, which is what lets decryptAes undo encryptAes.
     */
    public static SecretKeySpec createAesKey() throws UnsupportedEncodingException {
        byte[] aesKey = new byte[32];
        Arrays.fill(aesKey, (byte) 0x00);
        byte[] tmp = "AES_KEY_PLACEHOLDER".getBytes("UTF-8");
        // The copy length is capped at 32, so bytes past the key size are dropped instead of
        // overflowing the buffer.
        System.arraycopy(tmp, 0, aesKey, 0, tmp.length < 32 ? tmp.length : 32);
        return new SecretKeySpec(aesKey, "AES");
    }

    /**
     * Maps a type to the class that erasure would give: List<String> gives List, a generic array
     * of List<String> gives List[].class, any type variable gives Object, and ? extends Number
     * gives Number through its first upper bound.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return (Class<?>) parameterizedType.getRawType();
        } else if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            return Array.newInstance(getRawClass(genericArrayType.getGenericComponentType()), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        } else {
            // Any other Type kind, or null, is reported through CollectionFactory with its class
            // name, and null is returned if that call comes back.
            String className = type == null ? "null" : type.getClass().getName();
            CollectionFactory.throwIllegalArgument("Expected a Class, ParameterizedType, or GenericArrayType, but <", type,
                    "> is of type ", className);
            return null;
        }
    }

    /**
     * Gets the store of saved-state handles from the owner's ViewModelStore under a fixed internal
     * key, creating it on first use. Owners that implement DualProvider supply their secondary
     * creation extras, and all others get the empty set.
     */
    public static final LinkedMapStore getSavedStateHandlesVM(ViewModelStoreOwner viewModelStoreOwner) {
        // Makes the SavedStateHandlesVM through its no-argument constructor.
        DefaultResolverFactory factory = new DefaultResolverFactory();

        CreationExtras creationExtras;
        if (viewModelStoreOwner instanceof DualProvider) {
            creationExtras = ((DualProvider) viewModelStoreOwner).getSecondary();
        } else {
            creationExtras = CreationExtrasEmpty.INSTANCE;
        }
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        return (LinkedMapStore) new MultiRoleHolder(viewModelStore, factory, creationExtras).getOrLoadCached(Reflection.createKotlinClass(LinkedMapStore.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Gives supertype as seen from a concrete subtype. Example: type Foo, which extends
     * ArrayList<String>, with supertype Collection. resolveSupertype walks Foo, then ArrayList,
     * then List, and returns Collection<E> with List's E. resolveType then maps that E to
     * ArrayList's E and then to String, giving Collection<String>.
     */
    public static Type resolveTypeArgument(Type type, Class<?> subtype, Class<?> supertype) {
        if (type instanceof WildcardType) {
            // A wildcard is narrowed to its first upper bound, so ? extends Foo is handled as Foo.
            type = ((WildcardType) type).getUpperBounds()[0];
        }

        if (!supertype.isAssignableFrom(subtype)) {
            throw new IllegalArgumentException(subtype + " is not the same as or a subtype of " + supertype);
        }

        // The raw supertype is found first, and its variables are resolved with a fresh cache for
        // each call, so no resolutions carry over between calls.
        Type resolvedSupertype = resolveSupertype(type, subtype, supertype);
        return resolveType(type, subtype, resolvedSupertype, new HashMap<TypeVariable<?>, Type>());
    }

    /**
     * True only when every bit of source is set in the event's source. An event source of 0x2002
     * matches 0x2 and 0x2002 but not 0x4002.
     */
    public static boolean hasSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * Substitutes args into %s placeholders in order; no other format specifiers are understood.
     * Extra args go in brackets at the end, and extra placeholders stay as literal text: a %s b
     * with 1 and 2 gives a 1 b [2], and %s-%s with x gives x-%s. The args array is overwritten
     * with the converted strings, which a caller passing an array will see.
     */
    public static String formatMessage(String template, Object... args) {
        int numArgsLeft = args.length;
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            String replacement;
            if (value == null) {
                replacement = "null";
            } else {
                try {
                    // A toString that throws is logged and replaced by a marker naming the class,
                    // the identity hash and the exception class. This way a bad argument does not
                    // make the formatting itself fail.
                    replacement = value.toString();
                } catch (Exception exception) {
                    // Default toString() behavior - see Object.toString()
                    String objectToString =
                            value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, exception);
                    replacement = "<" + objectToString + " threw " + exception.getClass().getName() + ">";
                }
            }
            args[i] = replacement;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        while (i < numArgsLeft) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < numArgsLeft) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < numArgsLeft) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * parts must hold at least five strings, in the order splitAddress returns them. An empty full
     * address never matches, and a null one throws.
     */
    public static boolean matchesAddress(String full, String[] parts) {
        // The number test passes if either written form of the number is present, so 12之1號 and
        // 12-1號 both count.
        if (full.length() > 0) {
            if (full.contains(parts[0])
                    && full.contains(parts[1])
                    && full.contains(parts[2])
                    && (full.contains(parts[3]) || full.contains(parts[4]))) {
                return true;
            }
        }
        return false;
    }

    // Form values go to the server encrypted, and its replies come back encrypted: the callers
    // reach encryptAes and decryptAes under these names.
    public static String encode(String value) {
        return encryptAes(value);
    }

    public static String encodeValue(String value) {
        return encryptAes(value);
    }

    public static String wrap(String value) {
        return encryptAes(value);
    }

    public static String toDataParam(String value) {
        return encryptAes(value);
    }

    /**
     * This wrapper and the other decrypt wrappers below return an empty string whenever decryptAes
     * cannot decrypt the input.
     */
    public static String decode(String response) {
        return decryptAes(response);
    }

    public static String decodeResponse(String response) {
        return decryptAes(response);
    }

    public static String normalize(String response) {
        return decryptAes(response);
    }

    public static String clean(String response) {
        return decryptAes(response);
    }

    public static String unwrap(String response) {
        return decryptAes(response);
    }

    public static String trimResponse(String response) {
        return decryptAes(response);
    }

    public static String readBody(String response) {
        return decryptAes(response);
    }

    public static String extractBody(String response) {
        return decryptAes(response);
    }

    // The error text of a failed reply (its Message element).
    public static String parseErrorMessage(String response) throws IOException, ParserConfigurationException, SAXException {
        return parseMessage(response);
    }

    // The unit's cars of an EmplCar reply: the carList rows parseCarListForDept reads, columns 1 to
    // 4 being call name, car number, unit number and unit name.
    public static ArrayList<GeoPoint> parseGeoPoints(String response, String deptCode) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<GeoPoint> points = new ArrayList<>();
        for (CarItem car : parseCarListForDept(response, deptCode)) {
            GeoPoint point = new GeoPoint();
            // The chained assignment stores column1 in three fields at once, and column2 likewise
            // in the next three.
            point.latitude = point.p = point.o = car.column1;
            point.longitude = point.q = point.b = car.column2;
            point.label = car.column3;
            point.detail = car.column4;
            points.add(point);
        }
        return points;
    }

    // The cars and crews of a MobileGps reply.
    public static ArrayList<MapItemsHolder> parseVehicles(String response) throws IOException, ParserConfigurationException, SAXException {
        return parseVehicleGps(response);
    }

    // The street, lane, alley and number parts of an address, as splitAddress gives them.
    public static String[] splitTerms(String address) {
        return splitAddress(address);
    }

    // Whether the address holds every part of a splitAddress result (either form of the number).
    public static boolean containsAny(String address, String[] parts) {
        return matchesAddress(address, parts);
    }

    /**
     * appendInt(5, n=) gives n=5, and a null prefix gives null5.
     */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /**
     * The builder keeps the appended text. The return value is its whole content, including
     * anything it held before the call.
     */
    public static String appendIntTo(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /**
     * Plain concatenation in argument order; a null argument appears as the text null.
     */
    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static void closeSafely(Closeable closeable, Throwable thrown) {
        closeWithSuppression(closeable, thrown);
    }

    public static String typeToString(Type type) {
        return typeName(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return equals(a, b);
    }

    // Whether the text is null, empty or only whitespace.
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(e), which tells the
        // compiler that the branch ends there.
        throw (T) thrown;
    }
}
