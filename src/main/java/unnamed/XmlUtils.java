package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Parsers for the XML replies of the case-info screen (getIconPolygon, getCarTime, CaseCarEmpl).
 * Like the parsers in StringUtils, each reply is a root element holding data elements, each data
 * element holding rows, and each row holding its fields in a fixed order; fields are read by
 * position, not by name, and the reply has no white space between elements.
 */
public final class XmlUtils {

    /**
     * Returns the data elements of the reply, each as a list of its rows' field texts.
     */
    public static ArrayList<ArrayList<String[]>> readRows(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<ArrayList<String[]>> groups = new ArrayList<>();
        Node docElement = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(response.getBytes(Charset.forName("UTF-8")))).getDocumentElement();
        if (docElement != null) {
            NodeList dataNodes = docElement.getChildNodes();
            for (int i = 0; i < dataNodes.getLength(); ++i) {
                NodeList rowNodes = dataNodes.item(i).getChildNodes();
                ArrayList<String[]> rows = new ArrayList<>();
                for (int j = 0; j < rowNodes.getLength(); ++j) {
                    NodeList fields = rowNodes.item(j).getChildNodes();
                    String[] row = new String[fields.getLength()];
                    for (int k = 0; k < fields.getLength(); ++k) {
                        row[k] = fields.item(k).getTextContent();
                    }
                    rows.add(row);
                }
                groups.add(rows);
            }
        }
        return groups;
    }

    /**
     * One holder per data element. Each row is an icon or area in the field order of the
     * setIconPolygon request: id, kind ("1" an icon, "3" the precautionary area, "4" a group
     * area), subkind (the icon or area key), desc (its name) and loc (the coordinates, "lng,lat",
     * the points of an area joined by "(^W^)").
     */
    public static ArrayList<IconPolygonHolder> parseIconPolygons(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<IconPolygonHolder> holders = new ArrayList<>();
        for (ArrayList<String[]> rows : readRows(response)) {
            IconPolygonHolder holder = new IconPolygonHolder();
            holder.items = new ArrayList();
            for (String[] row : rows) {
                PlotItem item = new PlotItem();
                item.id = row[0];
                item.type = row[1];
                item.role = row[2];
                item.name = row[3];
                item.coordinates = row[4];
                holder.items.add(item);
            }
            holders.add(holder);
        }
        return holders;
    }

    /**
     * One entry per row of the getCarTime reply.
     */
    public static ArrayList<CarTime> parseCarTimes(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CarTime> times = new ArrayList<>();
        for (ArrayList<String[]> rows : readRows(response)) {
            for (int i = 0; i < rows.size(); i++) {
                times.add(new CarTime());
            }
        }
        return times;
    }

    /**
     * One entry per car (data element) of the CaseCarEmpl reply; each row is one crew member, the
     * name in field 2.
     */
    public static ArrayList<CaseCarEmployees> parseCaseCarEmployees(String response) throws IOException, ParserConfigurationException, SAXException {
        ArrayList<CaseCarEmployees> cars = new ArrayList<>();
        for (ArrayList<String[]> rows : readRows(response)) {
            CaseCarEmployees car = new CaseCarEmployees();
            car.rows.addAll(rows);
            cars.add(car);
        }
        return cars;
    }
}
