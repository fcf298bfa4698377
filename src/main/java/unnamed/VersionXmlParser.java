/*
 * parse reads the whole stream into a DOM document, then turns each version element, in document
 * order, into a VersionInfo whose value holds the apkUrl text.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Reads the version XML: one VersionInfo per version element (versionCode, apkUrl). */
public final class VersionXmlParser {
    public static ArrayList parse(InputStream in) throws Exception {
        ArrayList<VersionInfo> versions = new ArrayList<>();
        // getElementsByTagName searches at every depth, so a version element nested anywhere is
        // included.
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("version");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element element = (Element) nodes.item(i);
            VersionInfo info = new VersionInfo();
            info.versionCode = text(element, "versionCode");
            info.value = text(element, "apkUrl");
            versions.add(info);
        }
        return versions;
    }

    static String text(Element element, String name) {
        NodeList found = element.getElementsByTagName(name);
        // A missing child gives an empty string, not null. With several children of that name the
        // first one wins, and its text includes the text of any nested elements.
        return found.getLength() == 0 ? "" : found.item(0).getTextContent();
    }
}
